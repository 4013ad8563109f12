/*
 * Callable wrapper that runs the stored click callback each time it is invoked.
 */
package app.actions

/** Forwards a click to the wrapped callback (premiumSection's banner, kinds 3 and 4). */
class ClickForwarder(@JvmField val onClick: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
