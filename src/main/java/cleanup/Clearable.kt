/*
 * Implemented by the objects that register with ClearRegistry to be cleared.
 */
package cleanup

interface Clearable {
    fun clear()
}
