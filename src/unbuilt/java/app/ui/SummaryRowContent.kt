/*
 * Composable content lambda that draws one vertical stack. The stack holds the element built by
 * glide d_2.a from K0.c_2.M(smartThreshold), then a title and then a body text, with an 8f spacer
 * before each text. Each constructor value is used directly as a padding, id or size argument.
 * When composer.S rejects the changed flags, only V() runs; otherwise one node is opened with f0()
 * and closed with p(true).
 */
package app.ui

import app.main.ComposeOutlines
import app.theme.AppTheme
import app.theme.ThemeColors
import app.splash2.t1_2

class SummaryRowContent(
    @JvmField val ruleMode: Float,
    @JvmField val smartThreshold: Int,
    @JvmField val urlTestInterval: Float,
    @JvmField val matchCount: Int,
    @JvmField val manualCount: Long,
    @JvmField val proxyCount: Int,
    @JvmField val countsVisibility: Long
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as H.v_2
        val composer = composerArg as g0.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val modifierCompanion = s0.m.a
            val columnModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, ruleMode)
                .d(androidx.compose.foundation.layout.c_2.c)
            val centerHorizontally = s0.c_2.l
            val columnPolicy = H.s_2.a(H.i_2.e, centerHorizontally, composer, 54)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materializedModifier = s0.a_2.c(composer, columnModifier)
            val nodeFactory = S0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, columnPolicy, S0.j_2.f)
            g0.b_2.C(composer, locals, S0.j_2.e)
            val setKeyHash = S0.j_2.g
            if (composer.S || composer.P() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            g0.b_2.C(composer, materializedModifier, S0.j_2.d)
            com.bumptech.glide.d_2.a(
                K0.c_2.M(smartThreshold, 0, composer), null,
                androidx.compose.foundation.layout.c_2.l(modifierCompanion, urlTestInterval), null, null, 0.0f, null,
                composer, 48, 120
            )
            val gap = 8f
            H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
            val title = O6.u0_2.a0(matchCount, composer)
            val titleLineHeight = a.a_2.D(1.2)
            val colorsLocal = AppTheme.localColors
            val titleColor = (composer.j(colorsLocal) as ThemeColors).textPrimary
            val titleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14))
            val titleWeight = h1.s_2.h
            t1_2.b(
                title, null, titleColor, manualCount, titleWeight, titleFont, 0L, null, null, titleLineHeight, 2,
                false, 2, 0, null, composer, 196608, 3126, 119698
            )
            H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
            val body = O6.u0_2.a0(proxyCount, composer)
            val bodyLineHeight = a.a_2.D(1.3)
            val bodyColor = (composer.j(colorsLocal) as ThemeColors).textSecondary
            val bodyFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
            t1_2.b(
                body, null, bodyColor, countsVisibility, null, bodyFont, 0L, null, null, bodyLineHeight, 2, false,
                0, 0, null, composer, 0, 54, 127922
            )
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }
}
