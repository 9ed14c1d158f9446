/*
 * Singly linked list kept in the order set by a caller's before-predicate. insertSorted walks from
 * head to the first place the predicate allows.
 */
package app.collections

class SortedList<T> {
    var head: Node<T>? = null

    // 按比较条件插入新节点，保持链表有序
    fun insertSorted(value: T, comparisonConditions: (T, T) -> Boolean) {
        val newNode = Node(value)
        val currentHead = head
        if (currentHead == null || comparisonConditions(value, currentHead.value)) {
            newNode.next = head
            head = newNode
        } else {
            var current = head
            // With (a, b) -> a < b, inserting 2 into 1,3 stops after 1, giving 1,2,3.
            while (current?.next != null && comparisonConditions(current.next?.value!!, value)) {
                current = current.next
            }
            newNode.next = current?.next
            current?.next = newNode
        }
    }
}
