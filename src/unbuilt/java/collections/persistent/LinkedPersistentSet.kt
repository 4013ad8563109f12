package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import collections.api.PersistentSetApi
import collections.internal.ChainEnd

class LinkedPersistentSet<E>(
    val root: Any,
    val firstElement: Any,
    val map: PersistentHashMap<E, SetNode<E>>,
) : AbstractSet<E>(), PersistentSetApi<E> {

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override val size: Int get() {
        return map.size
    }

    override fun iterator(): Iterator<E> {
        return CompositeIterator(this.root, this.map)
    }

    companion object {
        val EMPTY: LinkedPersistentSet<Nothing> = LinkedPersistentSet(ChainEnd, ChainEnd, PersistentHashMap.emptyOf())
    }
}
