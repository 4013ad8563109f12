/*
 * Each constructor fixes a at 0 or 1 and stores four values. In mode 0, unless the 0xb gate calls
 * composer.V(), it passes the entry and a B2.v_2 built from the owner to g0.b_2.d. It then calls
 * u0_2.c with content that wraps a mode 0 k_2 for the destination and entry. Mode 1 forwards its
 * four values to U_2.a.
 */
package C2

import O6.u0_2
import app.splash2.J1_2
import app.splash2.R0_2
import app.splash2.U_2
import kotlin.jvm.internal.Lambda

/**
 * Two composable lambda bodies merged into one class; [a] selects which body runs.
 */
class l : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    constructor(entry: B2.m, stateHolder: p0.d_2, owner: q_2, destination: p_2) : super(2) {
        // Mode 0 keeps the entry in b, the state holder in c, the owner in d and the destination
        // in e.
        a = 0
        b = entry
        c = stateHolder
        d = owner
        e = destination
    }

    /**
     * The flags argument is not stored; mode 1 always passes g0.b_2.H(385).
     */
    constructor(scope: d0.y_2, style: R0_2, theme: J1_2, content: o0.n_2, flags: Int) : super(2) {
        a = 1
        b = scope
        c = style
        d = theme
        e = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val entry = b as B2.m
                if ((changed and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    g0.b_2.d(entry, B2.v_2(2, d as q_2, entry), composer)
                    // The wrapped k_2 gets the destination as its b and the entry as its c. Its
                    // mode 0 then calls the destination's j with that entry.
                    u0_2.c(entry, c as p0.b_2, o0.o_2.b(composer, -497631156, k_2(0, e as p_2, entry)), composer, 456)
                }
                return Unit
            }
            else -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                U_2.a(b as d0.y_2, c as R0_2, d as J1_2, e as o0.n_2, composer, g0.b_2.H(385))
                return Unit
            }
        }
    }
}
