package persistent.list

import common.indexSegment
import java.util.NoSuchElementException

internal class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, depth: Int):
    ListIteratorBase<T>(index, size) {

    /**
     * Number of levels from the root node down to the leaves.
     */
    var depth: Int = depth
    /**
     * The nodes on the path from the root to the current leaf.
     */
    var path: Array<Any?> = arrayOfNulls<Any?>(depth)
    /**
     * Whether [index] equals [size], so that [path] still leads to the leaf of the last element.
     */
    var atLeafBoundary = false

    init {
        path[0] = root
        // At index == size the path is filled for the last element, so previous can read it
        // without realigning.
        atLeafBoundary = index == size
        fillPath(index - if (atLeafBoundary) 1 else 0, 1)
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, depth: Int) {
        this.index = index
        this.size = size
        this.depth = depth
        if (path.size < depth) {
            path = arrayOfNulls<Any?>(depth)
        }
        path[0] = root
        atLeafBoundary = index == size
        fillPath(index - if (atLeafBoundary) 1 else 0, 1)
    }

    /**
     * Get the element in the current leaf array at the current index.
     */
    @Suppress("unchecked_cast")
    fun currentElement(): T {
        // The low 5 bits of index select the slot in the leaf.
        val mask = (index and 31)
        val arr = path[depth - 1] as Array<T>
        return arr[mask]
    }

    /**
     * Fill the array [path] with nodes leading to the index [index], from [startIndex] (inclusive) to [depth]
     * (exclusive).
     */
    fun fillPath(index: Int, startIndex: Int) {
        // Level startIndex uses the bits just above the deeper levels: depth 3 and startIndex 1
        // give shift 10.
        var shift = (depth - startIndex) * 5
        for (level in startIndex until depth) {
            val arr = path[level - 1] as Array<Any?>
            path[level] = arr[index.indexSegment(shift)]
            shift -= 5
        }
    }

    /**
     * Check whether path to leaf containing [index] needs to be altered, depending on whether [index] has incremented
     * or decremented with [direction].
     */
    fun alignPath(direction: Int) {
        // Counts trailing 5-bit segments equal to direction: 0 after next, 31 after previous.
        // Index 32 after next gives diff 5, so only the leaf is refilled.
        var diff = 0
        while (index.indexSegment(diff) == direction) {
            diff += 5
        }
        if (diff > 0) {
            val pathIndex = (depth - 1) - (diff / 5)
            fillPath(index, pathIndex + 1)
        }
    }

    @Suppress("unchecked_cast")
    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val res = currentElement()
        index++
        if (index == size) {
            atLeafBoundary = true
        } else {
            alignPath(0)
        }
        return res
    }

    @Suppress("unchecked_cast")
    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        index--
        return if (atLeafBoundary) {
            atLeafBoundary = false
            currentElement()
        } else {
            alignPath(31)
            currentElement()
        }
    }
}
