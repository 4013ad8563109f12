/*
 * Collects targets, and the predicates each target must pass, into two separate ObjectLists.
 */
package filtering

import collection.ObjectList

/** What a traversal gathers: the targets, and the filters each target must pass. */
class FilterCollector {
    @JvmField val items = ObjectList()
    @JvmField val filters = ObjectList()

    fun addFilter(filter: (Any?) -> Boolean) {
        filters.add(filter)
    }
}
