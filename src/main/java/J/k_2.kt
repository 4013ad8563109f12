/*
 * Reading State.value registers the read with any observing snapshot scope; other kinds throw when
 * invoked.
 */
package J

/** A reader of state under its short name: kind 7 gives the value of the state in [a] (`J.k_2(state, 7)`). */
class k_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (a as androidx.compose.runtime.State<*>).value
        else -> throw IllegalArgumentException("J.k_2 kind $kind")
    }
}
