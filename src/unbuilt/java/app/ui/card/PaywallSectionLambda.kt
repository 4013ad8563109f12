/*
 * Holds three two-argument bodies selected by kind. Kind 0 shows a price line, and kind 1 wraps
 * caller content in a node whose width depends on the DeviceType read through LocalAppPalette. Any
 * other kind forwards to SettingsButtons. The modifier flag changes the price text in kind 0 and
 * the fallback width in kind 1, and otherwise is passed through to SettingsButtons. Kinds 0 and 1
 * use the same composer.S gate on bits 0 and 1 of changed.
 */
package app.ui.card

import app.device.DeviceType
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.LocalAppPalette
import app.ui.list.ListOptions
import app.ui.screen.ComposeOutlines
import app.ui.settings.SettingsButtons
import d1.L_2

/**
 * value holds a String for kind 0, an o0.n_2 for kind 1 and a ListOptions for any other kind. The
 * cast in invoke throws if kind and value disagree.
 */
class PaywallSectionLambda(
    private val modifier: Boolean,
    private val value: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind at 2, which reaches invoke's else branch, and stores options in value.
     */
    constructor(options: ListOptions, modifier: Boolean, changed: Int) : this(modifier, options, 2)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val price = this.value as String
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // With modifier true, the price is passed to A0.s_2.g after the fixed trial
                    // prefix. For example, a price of 4.99 goes in as the second argument next to
                    // "3-Days Free Trial, then ". With false, the price is shown on its own.
                    val text = if (this.modifier) A0.s_2.g("3-Days Free Trial, then ", price) else price
                    val horizontal = 22f
                    val top = 32f
                    // The padding is 22 on both sides and 32 on top, with 0.0f given for the
                    // bottom.
                    val padding = androidx.compose.foundation.layout.a_2.n(
                        s0.m.a, horizontal, top, horizontal, 0.0f, 8
                    )
                    val weight = h1.s_2.g
                    val fontSize = a.a_2.H(12)
                    // The text color is read through composer.j(LocalAppColors) and must be an
                    // AppColors, or the cast throws. The size 12 and the weight h1.s_2.g go into
                    // the L_2 style.
                    android.support.v4.media.session.a_2.c(
                        padding,
                        text,
                        L_2(0L, fontSize, weight, null, 0L, null, 0, 0L, 16777209),
                        0,
                        0,
                        (composer.j(LocalAppColors) as AppColors).textColor,
                        composer,
                        0,
                        24
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val content = this.value as o0.n_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The value read through LocalAppPalette is cast to DeviceType; any other type
                    // throws ClassCastException.
                    val deviceType = composer.j(LocalAppPalette) as DeviceType
                    val isPhone = deviceType == DeviceType.MOBILE_PORTRAIT
                    val isWide = deviceType == DeviceType.TABLET_LANDSCAPE ||
                        deviceType == DeviceType.DESKTOP ||
                        deviceType == DeviceType.TABLET_PORTRAIT
                    // MOBILE_PORTRAIT fills the width, and the three wide types get c_2.p with
                    // 600f. Any other DeviceType falls back to c_2.d with 0.6f, or 0.8f when
                    // modifier is true.
                    val boxModifier = if (isPhone) {
                        androidx.compose.foundation.layout.c_2.d(s0.m.a, 1.0f)
                    } else if (isWide) {
                        androidx.compose.foundation.layout.c_2.p(s0.m.a, 600f)
                    } else {
                        androidx.compose.foundation.layout.c_2.d(s0.m.a, if (!this.modifier) 0.6f else 0.8f)
                    }
                    val measurePolicy = H.o_2.d(s0.c_2.a, false)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, boxModifier)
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
                    if (composer.S || composer.P() != hash) {
                        ComposeOutlines.applyCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    // content runs after the node's materialized modifier is applied and before
                    // p(true), with 0 as its second argument.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val options = this.value as ListOptions
                val composer = composerArg as g0.r_2
                // There is no gate here. SettingsButtons receives the options, the flag and
                // g0.b_2.H(1) on every call, and changedArg is never read.
                SettingsButtons(options, this.modifier, composer, g0.b_2.H(1))
                return Unit
            }
        }
    }
}
