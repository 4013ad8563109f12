/*
 * Walks a PersistentVectorBuilder in both directions and allows add, remove and set through it.
 * Elements below the tail start come from a TrieIterator over the builder's root, and the rest
 * come from the builder's tail array. Each change is made on the builder, after which size and
 * modCount are copied back and the trie iterator is rebuilt so that it follows the builder's
 * current root.
 */
package persistent.list

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

/**
 * A [ListIterator] returned by a [PersistentVectorBuilder] iterator operation.
 *
 */
internal class BuilderListIterator<T>(
    val builder: PersistentVectorBuilder<T>,
    index: Int
): ListIteratorBase<T>(index, builder.size) {

    /**
     * Null when the builder has no root; every element is then read straight from the tail.
     */
    var trieIterator: TrieIterator<T>? = null
    /**
     * A snapshot of the builder's count, checked before every operation so that changes made
     * elsewhere throw ConcurrentModificationException.
     */
    var modCount = builder.modCount
    /**
     * -1 means there is nothing to remove or set: no move yet, or an add or remove since the last
     * move.
     */
    var lastReturned = -1

    init {
        resetTrieIterator()
    }

    override fun add(element: T) {
        checkModCount()
        builder.add(index, element)
        // The new element sits before the cursor, so the next call to next() returns the element
        // that followed the insertion point.
        index++
        size = builder.size
        modCount = builder.modCount
        lastReturned = -1
        resetTrieIterator()
    }

    fun checkModCount() {
        if (modCount != builder.modCount) {
            throw ConcurrentModificationException()
        }
    }

    fun resetTrieIterator() {
        val rootArray = builder.root ?: run {
            trieIterator = null
            return
        }
        // index of the first element that is kept in the tail
        val tailStart = (builder.size - 1) and 31.inv()
        // The trie part is capped at tailStart; for example, size 70 gives tailStart 64, so a
        // cursor at 66 starts the trie iterator at 64.
        val rootSize = if (index > tailStart) tailStart else index
        // Each level uses 5 bits of shift, and the extra 1 counts the root itself; for example,
        // shift 5 gives depth 2.
        val rootShift = builder.shift / 5
        val trieIterator = trieIterator
        if (trieIterator == null) {
            this.trieIterator = TrieIterator(rootArray, rootSize, tailStart, rootShift + 1)
        } else {
            trieIterator.reset(rootArray, rootSize, tailStart, rootShift + 1)
        }
    }

    override fun next(): T {
        checkModCount()
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        lastReturned = index
        val trieIterator = trieIterator
        return if (trieIterator == null) {
            @Suppress("UNCHECKED_CAST")
            builder.tail[index++] as T
        } else {
            if (trieIterator.hasNext()) {
                index++
                trieIterator.next()
            } else {
                // Once the trie is used up, the tail offset is index minus the trie size; for
                // example, with 64 trie elements, index 66 reads tail[2].
                @Suppress("UNCHECKED_CAST")
                builder.tail[index++ - trieIterator.size] as T
            }
        }
    }

    override fun previous(): T {
        checkModCount()
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        lastReturned = index - 1
        val trieIterator = trieIterator
        return if (trieIterator == null) {
            @Suppress("UNCHECKED_CAST")
            builder.tail[--index] as T
        } else {
            // An index above the trie size means the element before the cursor is in the tail.
            if (index > trieIterator.size) {
                @Suppress("UNCHECKED_CAST")
                builder.tail[--index - trieIterator.size] as T
            } else {
                index--
                trieIterator.previous()
            }
        }
    }

    override fun remove() {
        checkModCount()
        if (lastReturned == -1) {
            throw IllegalStateException()
        }

        builder.removeAt(lastReturned)
        // After next() lastReturned is index minus 1, so the cursor steps back one; after
        // previous() it equals index and the cursor stays.
        if (lastReturned < index) {
            index = lastReturned
        }

        size = builder.size
        modCount = builder.modCount
        lastReturned = -1
        resetTrieIterator()
    }

    override fun set(element: T) {
        checkModCount()
        if (lastReturned == -1) {
            throw IllegalStateException()
        }

        // The size does not change, but modCount is read back and the trie iterator is rebuilt so
        // that later moves read the builder's current root.
        builder[lastReturned] = element
        modCount = builder.modCount
        resetTrieIterator()
    }
}
