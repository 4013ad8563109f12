/*
 * Holds four three-argument function bodies, chosen by kind. Each casts its second and third
 * arguments to g0.r_2 and Int and never reads the first. Every branch gates its work on
 * composer.S, using bit 0 and bits 0 and 4 of changed, and calls composer.V when that returns
 * false. Branch 0 builds a node and then a styled text line, branch 1 a LanguageLabel, branch 2 a
 * single text call, and any other kind an uppercased text line. In every branch the modifier flag
 * only picks which string id, and where present which group key, is used.
 */
package app.ui.card

import androidx.compose.foundation.layout.VerticalAlignElement
import app.language.ui.LanguageLabel
import app.ui.screen.ComposeOutlines
import app.splash2.t1_2
import d1.L_2
import java.util.Locale

/**
 * modifier is a Boolean that picks between two strings in each branch; kind selects the branch and
 * is fixed at construction.
 */
class PaywallCardLambda(
    private val modifier: Boolean,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * receiver is never read. composerArg and changedArg are cast without checks, so arguments of
     * other types throw ClassCastException before anything is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                // Only bits 0 and 4 of changed matter here. For changed = 16, (16 and 0x11) = 16,
                // so the second argument is false and the first is 0. For 17, the arguments are 1
                // and true; for 0 they are 0 and true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val base = s0.m.a
                    // columnModifier is built as c_2.d(base, 1.0f) and then a_2.l with 11f. It,
                    // the measure policy, the hash, the locals and the materialized modifier are
                    // all computed before f0 is called below.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 11f, 1
                    )
                    val measurePolicy = H.e0_2.a(H.i_2.e, s0.c_2.j, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, columnModifier)
                    val nodeFactory = S0.j_2.b
                    // Emit the layout node, then apply its policy, locals and modifier
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setHash = S0.j_2.g
                    // The hash is reapplied when composer.S is true or when composer.P returns
                    // something other than the current hash. For example, a returned 42 against a
                    // current 57 reapplies, while 57 against 57 does not.
                    if (composer.S || composer.P() != hash) {
                        ComposeOutlines.applyCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val textModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.l(base, 8f, 0.0f, 2), 0.0f, 3f, 1
                    ).d(VerticalAlignElement())
                    val groupKey: Int
                    val stringId: Int
                    // modifier true takes the first group key and string id, false the second.
                    // Each key travels with its id into groupedStringResource, so change them in
                    // pairs.
                    if (this.modifier) {
                        groupKey = 1580971117
                        stringId = 2131952756
                    } else {
                        groupKey = 1581080950
                        stringId = 2131952872
                    }
                    val text = ComposeOutlines.groupedStringResource(composer, groupKey, stringId, composer, false)
                    val fontSize = a.a_2.H(16)
                    val color = z0.q_2.b
                    val fontFamily = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14))
                    val style = L_2(0L, 0L, null, null, a.a_2.G(0.2), null, 0, 0L, 16777087)
                    // t1_2.b receives the string, the textModifier with VerticalAlignElement,
                    // color, size 16, font family and L_2 style built above, plus fixed flags. The
                    // three trailing Int arguments are positional, so reordering or adding
                    // parameters means revisiting 200064, 1575984 and 54672.
                    t1_2.b(
                        text, textModifier, color, fontSize, h1.s_2.h, fontFamily, 0L, null, o1.k_2(3), 0L,
                        2, false, 1, 0, style, composer, 200064, 1575984, 54672
                    )
                    // p(true) comes after the text call and only on the path that called f0, so
                    // the two stay paired within one invocation.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val groupKey: Int
                    val stringId: Int
                    // Here the test is negated: modifier false takes the -367299207 pair and true
                    // takes the -367297704 pair.
                    if (!this.modifier) {
                        groupKey = -367299207
                        stringId = 2131951928
                    } else {
                        groupKey = -367297704
                        stringId = 2131951965
                    }
                    // LanguageLabel always gets null first and 0 last, so only the resolved string
                    // differs between instances.
                    LanguageLabel(
                        null,
                        ComposeOutlines.groupedStringResource(composer, groupKey, stringId, composer, false),
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only the id passed to O6.u0_2.a0 depends on modifier. The L_2 style with
                    // size 16, the z0.q_2.d color and the trailing integers are the same for both
                    // values.
                    android.support.v4.media.session.a_2.c(
                        null,
                        O6.u0_2.a0(if (this.modifier) 2131951907 else 2131952753, composer),
                        L_2(0L, a.a_2.H(16), h1.s_2.h, null, 0L, null, 0, 0L, 16777209),
                        0,
                        0,
                        z0.q_2.d,
                        composer,
                        196992,
                        25
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2, including negative values.
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text: String
                    if (!this.modifier) {
                        // Each arm wraps its string read between b0, with a key of its own, and
                        // p(false). The two arms differ only in that key and the string id.
                        composer.b0(1806559016)
                        text = O6.u0_2.a0(2131952756, composer).uppercase(Locale.ROOT)
                        composer.p(false)
                    } else {
                        composer.b0(1806561800)
                        text = O6.u0_2.a0(2131952797, composer).uppercase(Locale.ROOT)
                        composer.p(false)
                    }
                    // No node is emitted in this branch. The text gets a full-width modifier, size
                    // 18, letter spacing a.a_2.H(1) and color z0.q_2.d directly.
                    val textModifier = androidx.compose.foundation.layout.c_2.d(s0.m.a, 1.0f)
                    val fontSize = a.a_2.H(18)
                    val color = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    t1_2.b(
                        text, textModifier, color, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                        o1.k_2(3), 0L, 2, false, 1, 0, null, composer, 12586416, 3120, 120112
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
