/*
 * Iterates an IndexedList by position, re-reading its size on every hasNext check.
 */
package app.collections

class IndexedIterator(private val list: IndexedList<Any?>) : Iterator<Any?> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < list.size()
    override fun next(): Any? = list.get(index++)
}
