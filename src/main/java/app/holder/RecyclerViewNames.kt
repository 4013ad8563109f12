/*
 * Lets item-animation callbacks reach the list's animator, run pending animations later, and keep
 * a holder's view attached.
 */
package app.holder

import K2.Z_2
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView members under the short names TaskHolder's item-animation callbacks use. */
val RecyclerView.H: Any?
    get() = itemAnimator

/** Posts the pending item animations to run on the next frame. */
fun RecyclerView.S() {
    // Runs on the next animation frame, so animations queued during this frame start together; a
    // null animator is skipped.
    postOnAnimation { itemAnimator?.runPendingAnimations() }
}

/** The list's recycler as the callbacks reach it: j takes a holder out of the scrap. */
val RecyclerView.b: ScrapViews
    get() = ScrapViews(this)

/** Keeps an animating item's view on the list. */
fun RecyclerView.f(holder: Z_2) {
    // Adds holder.a only when its parent is not already this list, because addView throws for a
    // view that already has a parent.
    if (holder.a.parent !== this) addView(holder.a)
}

class ScrapViews(val list: RecyclerView) {
    /** These holders are never scrapped by this list, so there is nothing to take out. */
    fun j(holder: Z_2) {}
}
