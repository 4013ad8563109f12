/*
 * Presents ObjectList as a read-only List: size reads list.size on each call, and get checks the
 * index against it before reading list.content.
 */
package listview

import collection.ObjectList

/** An ObjectList seen as a read-only List. */
class ObjectListView(private val list: ObjectList) : AbstractList<Any?>() {
    override val size: Int get() = list.size
    override fun get(index: Int): Any? {
        if (index !in 0 until list.size) throw IndexOutOfBoundsException("Index $index, size ${list.size}")
        return list.content[index]
    }
}
