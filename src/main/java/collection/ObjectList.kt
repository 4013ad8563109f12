/*
 * Elements occupy content[0, size); add doubles the array when it is full and removeAt shifts the
 * tail left.
 */
package collection

import listview.ObjectListView

/** A growable list over an array (androidx.collection's MutableObjectList), with its List view. */
class ObjectList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0
    @JvmField var listView: ObjectListView? = null

    fun add(element: Any?): Boolean {
        // The 17th add finds size 16 equal to the length and grows to 32.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        // Clearing the freed last slot drops its reference.
        content[--size] = null
        return removed
    }

    fun isEmpty(): Boolean = size == 0
}
