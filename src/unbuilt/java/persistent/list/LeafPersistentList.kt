/*
 * Holds an immutable list in one flat array, and each change returns a new list, or this or EMPTY
 * when the result allows. Indices are checked before any copy is made. Adding past 32 elements
 * gives a TreePersistentList whose tail begins with the element that no longer fits, and addAll
 * beyond 32 goes through a PersistentVectorBuilder. The builder function starts a builder from
 * this list.
 */
package persistent.list

import persistent.PersistentList
import util.checkElementIndex
import util.checkPositionIndex

/**
 * A [PersistentList] that keeps all of its elements in a single array of at most 32 elements.
 * Every update copies the array.
 */
internal class LeafPersistentList<out T>(val buffer: Array<Any?>): AbstractPersistentList<T>() {
    override val size: Int get() = buffer.size

    override fun removeAt(index: Int): PersistentList<T> {
        checkElementIndex(index, buffer.size)
        // Removing the only element returns the shared EMPTY rather than a new zero-length list.
        if (buffer.size == 1) {
            return EMPTY
        }
        val buffer = buffer
        // The shortened copy keeps everything before index, then later elements shift left by one;
        // for example, removing 1 from [a, b, c] gives [a, c].
        val elements = buffer.copyOf(buffer.size - 1)
        buffer.copyInto(elements, destinationOffset = index, startIndex = index + 1, endIndex = buffer.size)
        return LeafPersistentList(elements)
    }

    override fun add(index: Int, element: @UnsafeVariance T): PersistentList<T> {
        checkPositionIndex(index, buffer.size)
        // Appending at the end goes through add(element), which also handles a full buffer.
        if (index == buffer.size) {
            return add(element)
        }

        val buffer = buffer

        return if (buffer.size < 32) {
            val elements = arrayOfNulls<Any?>(buffer.size + 1)
            buffer.copyInto(elements, endIndex = index)
            buffer.copyInto(elements, destinationOffset = index + 1, startIndex = index, endIndex = buffer.size)
            elements[index] = element
            LeafPersistentList(elements)
        } else {
            // The copy stays 32 long: elements from index to 30 move right by one and the old
            // element 31 is pushed out; for example, index 5 moves 5..30 to 6..31.
            val elements = buffer.copyOf()
            buffer.copyInto(elements, destinationOffset = index + 1, startIndex = index, endIndex = buffer.size - 1)
            elements[index] = element

            // the last element moves to the start of a new tail
            val overflow = buffer[31]
            val tail = arrayOfNulls<Any?>(32)
            tail[0] = overflow
            // The result has 33 elements, the full 32-element array as its root and one element in
            // the tail, at shift 0.
            TreePersistentList(elements, tail, buffer.size + 1, 0)
        }
    }

    override fun addAll(collection: Collection<@UnsafeVariance T>): PersistentList<T> {
        // For example, 30 plus 2 elements stays a leaf of 32, while 30 plus 3 goes through the
        // builder.
        if (buffer.size + collection.size <= 32) {
            val buffer = buffer
            val elements = buffer.copyOf(buffer.size + collection.size)
            var index = buffer.size
            for (item in collection) {
                elements[index] = item
                index++
            }
            return LeafPersistentList(elements)
        } else {
            return builder().also { it.addAll(collection) }.build()
        }
    }

    override fun builder(): PersistentVectorBuilder<@UnsafeVariance T> {
        // The builder starts from this list with no root, this buffer as its tail, and shift 0.
        return PersistentVectorBuilder(this, null, buffer, 0)
    }

    override fun filter(predicate: ElementPredicate<@UnsafeVariance T>): PersistentList<T> {
        var newSize: Int = this.size
        val buffer = buffer
        var elements: Array<Any?> = buffer
        // The predicate marks elements to drop: no copy is made until the first match. For
        // example, for [a, b, c, d] with b matching, the copy starts at 1, and c and d land at 1
        // and 2, giving [a, c, d].
        var copyFrom = -1
        for (index in 0 until size) {
            val item = buffer[index]
            @Suppress("UNCHECKED_CAST")
            if (predicate(item as T)) {
                if (copyFrom == -1) {
                    elements = buffer.copyOf(size)
                    copyFrom = index
                    newSize = index
                }
            } else if (copyFrom != -1) {
                elements[newSize++] = item
            }
        }
        // When nothing matched, the same instance is returned and no array is allocated.
        return if (newSize == size) {
            this
        } else if (newSize == 0) {
            EMPTY
        } else {
            LeafPersistentList(elements.copyOfRange(0, newSize))
        }
    }

    override fun get(index: Int): T {
        checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as T
    }

    /**
     * Both searches use the array's equality scan and return -1 when the element is absent.
     */
    override fun indexOf(element: @UnsafeVariance T): Int = buffer.indexOf(element)

    override fun lastIndexOf(element: @UnsafeVariance T): Int = buffer.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<T> {
        checkPositionIndex(index, buffer.size)
        @Suppress("UNCHECKED_CAST")
        return LeafListIterator<T>(buffer as Array<out T>, index, buffer.size)
    }

    override fun set(index: Int, element: @UnsafeVariance T): PersistentList<T> {
        checkElementIndex(index, size)
        // The buffer is always copied, even when the new element equals the old one.
        val newBuffer = buffer.copyOf(buffer.size)
        newBuffer[index] = element
        return LeafPersistentList(newBuffer)
    }

    override fun add(element: @UnsafeVariance T): PersistentList<T> {
        val buffer = buffer

        // A full 32-element buffer becomes the root of a tree, and the new element becomes
        // tail[0], for 33 in total.
        return if (buffer.size < 32) {
            val newBuffer = buffer.copyOf(buffer.size + 1)
            newBuffer[buffer.size] = element
            LeafPersistentList(newBuffer)
        } else {
            val tail = arrayOfNulls<Any?>(32)
            tail[0] = element
            TreePersistentList(buffer, tail, buffer.size + 1, 0)
        }
    }

    companion object {
        /**
         * A single shared empty instance, returned by removeAt and filter whenever their result
         * has no elements.
         */
        val EMPTY: LeafPersistentList<Nothing> = LeafPersistentList(emptyArray())
    }
}
