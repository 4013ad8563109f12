/*
 * Annotated "composable", a Y_2 whose d and e act on the state from b() and keep flag c. d skips
 * an entry found by identity both among the transitions and on the back stack. Otherwise it
 * applies g0_2.d to the transition set with the top entry, then with the entry, and calls state.f.
 * d ends with c false, while e forwards the pop and sets c true.
 */
package C2

import B2.J_2
import B2.S_2
import B2.X_2
import B2.Y_2
import g0.h0_2
import kotlin.collections.g0_2
import w9.N_2

@X_2("composable")
class i_2 : Y_2() {

    @JvmField
    val c: h0_2 = g0.b_2.w(false)

    override fun a(): J_2 = h_2(this, c_2.a)

    @Suppress("UNCHECKED_CAST")
    override fun d(entries: List<*>, navOptions: S_2?) {
        for (entry in entries as List<B2.m>) {
            val state = b()
            val backStack = state.e
            val transitions = state.c
            // an entry that is both in transition and on the back stack is left alone
            if ((transitions.value as Iterable<B2.m>).any { it === entry } &&
                ((backStack.a as N_2).value as Iterable<B2.m>).any { it === entry }
            ) {
                continue
            }
            // An empty back stack gives no top entry, so only the entry itself goes through
            // g0_2.d.
            val topEntry = ((backStack.a as N_2).value as List<B2.m>).lastOrNull()
            if (topEntry != null) {
                transitions.k(null, g0_2.d(transitions.value as Set<B2.m>, topEntry))
            }
            transitions.k(null, g0_2.d(transitions.value as Set<B2.m>, entry))
            state.f(entry)
        }
        c.value = false
    }

    override fun e(popUpTo: B2.m, savedState: Boolean) {
        b().e(popUpTo, savedState)
        c.value = true
    }
}
