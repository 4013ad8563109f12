/*
 * Supplies a do-nothing click handler; the kind value is kept but never read.
 */
package app.coroutines

/** A click handler that does nothing (citySection's card takes clicks and ignores them). */
class NoopLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
