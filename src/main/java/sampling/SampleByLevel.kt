/*
 * A tag paired with an integer level, which LevelSorter orders ascending.
 */
package sampling

data class SampleByLevel<T>(val level: Int, val tag: T)
