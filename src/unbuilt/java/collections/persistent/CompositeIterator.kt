package collections.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import kotlin.collections.FixedValue
import scatter.MapIteratorCoroutine
import scatter.MapSource
import scatter.SetIteratorCoroutine
import scatter.SetSource
import sequences.GeneratorSequence
import sequences.SequenceBuilder
import sequences.SequenceIterator

/**
 * Iterator shared by several sources; [kind] selects the behaviour:
 * 0 walks linked set entries, 1 follows a generator sequence,
 * 2 and 3 iterate a map source and a set source.
 */
class CompositeIterator<E> private constructor(
    val kind: Int,
    val source: Any?,
) : MutableIterator<E> {

    var state: Int = 0
    var nextElement: Any? = null

    constructor(firstElement: Any?, map: Map<E, Any>) : this(0, map) {
        state = 0
        nextElement = firstElement as Any?
    }

    constructor(sequence: GeneratorSequence<*>) : this(1, sequence) {
        state = -2
        nextElement = null as Any?
    }

    constructor(set: SetSource<E>) : this(3, set) {
        state = -1
        nextElement = SequenceBuilder.build(SetIteratorCoroutine(set, this, null))
    }

    constructor(map: MapSource<E>) : this(2, map) {
        state = -1
        nextElement = SequenceBuilder.build(MapIteratorCoroutine(map, this, null))
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        val sequence = this.source as GeneratorSequence<*>
        val next = if (state == -2) {
            (sequence.getInitialValue as FixedValue).value
        } else {
            (sequence.getNextValue as (Any) -> Any?).invoke(nextElement!!)
        }
        nextElement = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> state < (source as Map<E, Any>).size
            1 -> {
                if (state < 0) computeNext()
                state == 1
            }
            2 -> (nextElement as SequenceIterator<E>).hasNext()
            else -> (nextElement as SequenceIterator<E>).hasNext()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        when (kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()
                val current = this.nextElement
                state++
                val map = this.source as Map<Any?, SetNode<*>>
                val node = map[current]
                if (node == null) {
                    throw ConcurrentModificationException("Hash code of an element ($current) has changed after it was added to the persistent set.")
                }
                nextElement = node.next
                return current as E
            }
            1 -> {
                if (state < 0) computeNext()
                if (state == 0) throw NoSuchElementException()
                val r = nextElement as E
                state = -1
                return r
            }
            2 -> return (nextElement as SequenceIterator<E>).next()
            else -> return (nextElement as SequenceIterator<E>).next()
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            2 -> {
                val current = state
                if (current == -1) return
                val source = this.source as MapSource<*>
                source.parent.removeAt(current)
                state = -1
            }
            else -> {
                val current = state
                if (current == -1) return
                val source = this.source as SetSource<*>
                source.parent.removeAt(current)
                state = -1
            }
        }
    }
}
