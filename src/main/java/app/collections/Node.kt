/*
 * A value and a nullable next link; a null link ends the chain.
 */
package app.collections

/** One link of a SortedList. */
class Node<T>(val value: T) {
    var next: Node<T>? = null
}
