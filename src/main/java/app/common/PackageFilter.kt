/*
 * Unknown kinds match nothing, so a filter built with one removes nothing.
 */
package app.common

import com.example.vpn.domain.model.AllPackagesModel

/**
 * A list filter picked by kind; LoadPackagesTask removes with kind 29 the listed apps that are
 * this app itself (its manifest package), which is never offered for split tunneling.
 */
class PackageFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        // A literal comparison; an item that is not AllPackagesModel throws ClassCastException.
        29 -> (item as AllPackagesModel).packageName == "com.example.vpn"
        else -> false
    }
}
