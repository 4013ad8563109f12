/*
 * Builds the inner part of a rating card. A box filled with the theme's secondary color holds a
 * column, and that column holds a title from report_rating_title and then the row built by
 * com.bumptech.glide.d_2.e, which receives onClick. The composer arrives as the second argument
 * and an Int change mask as the third; the first argument is never read. Both nodes are emitted by
 * the same sequence of steps, and the two p(true) calls at the end follow that nesting in reverse.
 */
package app.screens

import H.s_2
import O6.u0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.theme.AppTheme
import app.theme.ThemeColors
import d1.L_2
import g0.*
import s0.d
import androidx.compose.runtime.Composer
import com.example.vpn.R

/**
 * isWide only sets the top gap of the rating row, 20 when true and 10 when false. onClick is
 * passed to that row unchanged.
 */
class CardContent(
    @JvmField val onClick: (Int) -> Unit,
    @JvmField val isWide: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Only bits 0 and 4 of changed are tested. With changed = 16 the second argument is false;
        // with 0 or 17 it is true. When the check fails, the else branch calls V and builds
        // nothing.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                (composer.j(AppTheme.contentColorLocal) as ThemeColors).secondary, z0.m.a_5)
            val boxPolicy = H.o_2.d(s0.c_2.e, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = s0.a_2.c(composer, background)
            val nodeFactory = S0.j_2.b
            // Each node uses the same order of steps. First comes f0, then k with the node factory
            // when S is set or p0 otherwise, then the measure policy, locals, key hash and
            // modifier setters; the column repeats this with the same setters.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = S0.j_2.f
            g0.b_2.C(composer, boxPolicy, setMeasurePolicy)
            val setLocals = S0.j_2.e
            g0.b_2.C(composer, boxLocals, setLocals)
            val setCompositeKeyHash = S0.j_2.g
            // The hash setter call is skipped when S is clear and P returns a value equal to
            // boxHash.
            if (composer.S || composer.P() != boxHash) {
                x4.e_2.k(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            val setModifier = S0.j_2.d
            g0.b_2.C(composer, boxModifier, setModifier)
            val columnPolicy = s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val base = s0.m.a
            val columnModifier = s0.a_2.c(composer, base)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
            g0.b_2.C(composer, columnLocals, setLocals)
            if (composer.S || composer.P() != columnHash) {
                x4.e_2.k(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            g0.b_2.C(composer, columnModifier, setModifier)
            val title = u0_2.a0(R.string.report_rating_title, composer)
            val titleModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val fontSize = a.a_2.H(16)
            val fontWeight = h1.s_2.h
            val lineHeight = a.a_2.C()
            android.support.v4.media.session.a_2.c(titleModifier, title, L_2(0L, fontSize, fontWeight, null, 0L, null, 3, lineHeight, 16613369), 0, 0,
                0L, composer, 6, 56)
            val ratingModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val end = s0.c_2.m
            // Wide cards leave more room above the rating row.
            com.bumptech.glide.d_2.e(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.a_2.n(ratingModifier.d(HorizontalAlignElement(end)),
                0.0f, if (!isWide) 10f else 20f, 0.0f, 0.0f, 13)), true, onClick, composer, 432, 0)
            // The first of these follows the column's f0 block and the second follows the box's.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }
}
