/*
 * Renders one of four card bodies through a single three-argument function, casting the untyped
 * first, second and third fields to whatever the branch chosen by kind needs. Each call receives a
 * scope, a composer and an integer change mask; every branch tests that mask through composer.S
 * and calls V() instead when the test fails. Kind 0 keeps a measurer, a layout scope and a false
 * state across passes and feeds them to a measure-policy pair; kind 1 stacks a box holding an icon
 * button and a column of image, texts and button. Kind 2 picks an expanded or collapsed cities
 * card from flag, and any other kind renders one focusable city item with a cached click handler.
 */
package app.ui.card

import O6.u0_2
import Q0.Q_2
import Q0.k0_2
import app.servers.ui.ServerScreenComponents
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.common.LayoutLambdas
import app.ui.components.IconButtons
import com.example.vpn.domain.model.ServerCities
import app.splash2.N0_2
import d1.L_2
import g0.T0_2
import g0.U_2
import g0.Z_2
import g0.n0_2

// Card content bodies; `kind` selects which composable body is rendered.
class CardContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 2 and stores onFirst in first, cities in second and onSelect in third, the
     * slots branch 2 reads them back from; flag then decides between the expanded and collapsed
     * card.
     */
    constructor(cities: ServerCities?, onFirst: Function0<*>, onSelect: Function1<*, *>, flag: Boolean) :
            this(2, onFirst, cities, onSelect, flag)

    /**
     * Every branch returns Unit. The casts at the top of each branch throw ClassCastException when
     * the fields or arguments do not match the kind, so any new kind must be built with the field
     * types it casts to.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val onFirst = first as Function0<*>
                val onSecond = second as Function0<*>
                val onThird = third as Function0<*>
                scope as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set: changed = 16 gives 16 and so false, while changed = 17 gives 17 and so
                // true; the lowest bit is passed as the first argument.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.c_2.d(s0.m.a, 1.0f)
                    // Opens the outer group that the p(false) after k0_2.a closes; each of the
                    // three inner c0(-3687241) calls is closed by its own p(false), so the calls
                    // must stay balanced when steps are added.
                    composer.c0(-270267587)
                    composer.c0(-3687241)
                    val rememberedMeasurer = composer.P()
                    val empty: U_2 = g0.m.a
                    // P() yields the stored value unless it is the g0.m.a sentinel, in which case
                    // a fresh measurer comes from x4.e_2.j; the same sentinel check guards the
                    // layout scope and the state below.
                    val measurerValue = if (rememberedMeasurer === empty) x4.e_2.j(composer) else rememberedMeasurer
                    composer.p(false)
                    val measurer = measurerValue as w1.w_2
                    composer.c0(-3687241)
                    val rememberedScope = composer.P()
                    val scopeValue = if (rememberedScope === empty) i7.d_2.r(composer) else rememberedScope
                    composer.p(false)
                    val layoutScope = scopeValue as w1.r_2
                    composer.c0(-3687241)
                    var rememberedState = composer.P()
                    // The state starts false and is stored with m0 only when first created, so
                    // later passes get the same object back from P().
                    if (rememberedState === empty) {
                        rememberedState = g0.b_2.w(false)
                        composer.m0(rememberedState)
                    }
                    composer.p(false)
                    // The pair gives the measure policy for k0_2.a and a callback that
                    // CardBodyLambda receives together with the layout scope, the three callbacks
                    // and flag.
                    val pair = com.bumptech.glide.c_2.M(layoutScope, rememberedState as Z_2, measurer, composer)
                    val measurePolicy = pair.component1() as Q_2
                    val onHelpersChanged = pair.component2() as Function0<*>
                    // The full-width modifier is wrapped with a LayoutLambdas built from the same
                    // measurer that went into the pair.
                    k0_2.a(
                        a1.n_2.a(modifier, false, LayoutLambdas(measurer, 5)),
                        o0.o_2.b(
                            composer, -819894182,
                            CardBodyLambda(layoutScope, onHelpersChanged, onFirst, onSecond, flag, onThird, 0)
                        ),
                        measurePolicy, composer, 48
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val onFirst = first as Function0<*>
                val onSecond = second as Function0<*>
                // The text is used only by CardTextLambda further down, together with flag.
                val text = third as String
                scope as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val base = s0.m.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val boxPolicy: Q_2 = H.o_2.d(s0.c_2.a, false)
                    // The box node is filled in a fixed order: measure policy, locals, hash of
                    // composer.T, then modifier; the column below repeats the same sequence with
                    // its own values.
                    val boxHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals: n0_2 = composer.l()
                    val boxModifier = s0.a_2.c(composer, fillWidth)
                    val nodeConstructor = S0.j_2.b
                    composer.f0()
                    // A node is created with nodeConstructor when S is true; otherwise p0() is
                    // called instead.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = S0.j_2.f
                    g0.b_2.C(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = S0.j_2.e
                    g0.b_2.C(composer, boxLocals, setLocals)
                    val setHash = S0.j_2.g
                    // The hash is written only when S is true or the value from P() differs from
                    // it, so an unchanged hash is not written again.
                    if (composer.S || composer.P() != boxHash) {
                        x4.e_2.k(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = S0.j_2.d
                    g0.b_2.C(composer, boxModifier, setModifier)
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(base, s0.c_2.c)
                    // The value 15 sets the icon's padding here and is reused as the footer's last
                    // padding.
                    val edgePadding = 15f
                    val iconModifier = androidx.compose.foundation.layout.a_2.n(
                        alignedModifier, 0.0f, edgePadding, edgePadding, 0.0f, 9
                    )
                    val colorsLocal: T0_2 = AppTheme.LocalThemeColors
                    // The icon is tinted with iconTint from AppTheme.LocalThemeColors, read
                    // through composer.j, and onFirst is its click callback; accent and hintText
                    // below come from the same local.
                    IconButtons.DrawableIconButton(
                        iconModifier, 2131231119, false,
                        (composer.j(colorsLocal) as ThemeColors).iconTint, onFirst, composer, 0, 4
                    )
                    // The column fills the width and starts 34 below the box top, below the icon.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 34f, 0.0f, 0.0f, 13
                    )
                    val horizontalAlignment = s0.c_2.m
                    val columnPolicy = H.s_2.a(H.i_2.c, horizontalAlignment, composer, 48)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals: n0_2 = composer.l()
                    val columnNodeModifier = s0.a_2.c(composer, columnModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, columnLocals, setLocals)
                    if (composer.S || composer.P() != columnHash) {
                        x4.e_2.k(columnHash, composer, columnHash, setHash)
                    }
                    g0.b_2.C(composer, columnNodeModifier, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.c_2.l(base, 45f)
                    val painter = K0.c_2.M(2131231217, 0, composer)
                    val imageTint = (composer.j(colorsLocal) as ThemeColors).accent
                    com.bumptech.glide.d_2.a(
                        painter, null, imageModifier, null, null, 0.0f,
                        z0.k_2(imageTint, 5), composer, 432, 56
                    )
                    val fillWidthForTitle = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    // The value 22 sets the left and right padding of the title, subtitle and
                    // footer so their text edges line up.
                    val textPadding = 22f
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        fillWidthForTitle, textPadding, textPadding, textPadding, 0.0f, 8
                    )
                    val title = u0_2.a0(2131952878, composer)
                    com.bumptech.glide.c_2.b(
                        384, 120, a.a_2.H(18), 0L, composer, null, null, title, null, titleModifier
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(base, textPadding, 5f, textPadding, 0.0f, 8), 1.0f
                    )
                    val subtitle = u0_2.a0(2131952121, composer)
                    val fontFamily: h1.l = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    b.b_2.a(
                        384, 112, a.a_2.H(16), 0L, composer, fontFamily, null, subtitle, null, subtitleModifier
                    )
                    // CardTextLambda(flag, text) is passed to g0.b_2.a together with a value built
                    // from q1.m.Ltr.
                    g0.b_2.a(
                        T0.u0_2.n.a(q1.m.Ltr),
                        o0.o_2.e(-801132187, CardTextLambda(flag, text, 0), composer),
                        composer, 56
                    )
                    val fillWidthForButton = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val buttonPadding = 20f
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                        fillWidthForButton, buttonPadding, 6f, buttonPadding, 0.0f, 8
                    )
                    // The button colors derive from the theme accent, the same color that tints
                    // the image; onSecond is the button's click callback and CardButtonLambda
                    // builds its content from flag.
                    val buttonColors: d0.u_2 = N0_2.i((composer.j(colorsLocal) as ThemeColors).accent, composer, 0)
                    N0_2.b(
                        onSecond, buttonModifier, false, O.f_2.a, buttonColors, null,
                        o0.o_2.e(-1392308528, CardButtonLambda(flag, 0), composer), composer,
                        100663296
                    )
                    val footer = u0_2.a0(2131951736, composer)
                    val footerModifier = androidx.compose.foundation.layout.a_2.m(
                        base, textPadding, 4f, textPadding, edgePadding
                    )
                    val footerColor = (composer.j(colorsLocal) as ThemeColors).hintText
                    android.support.v4.media.session.a_2.c(
                        footerModifier, footer,
                        L_2(
                            0L, a.a_2.H(12), null,
                            U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14)), 0L, null, 3, 0L,
                            16744413
                        ), 0, 0, footerColor, composer, 0, 24
                    )
                    // Closes the column and then the box opened by the two f0() calls, innermost
                    // first.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val cities = second as ServerCities?
                val onFirst = first as Function0<*>
                val onSelect = third as Function1<*, *>
                scope as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Each branch opens with its own b0 key and closes with p(false); both cards
                    // receive the same cities, onFirst and onSelect.
                    if (flag) {
                        composer.b0(942311698)
                        ServerCitiesCards.ExpandedCitiesCard(cities, onFirst, onSelect, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(942394003)
                        ServerCitiesCards.CollapsedCitiesCard(cities, onFirst, onSelect, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val focusRequester = first as x0.q_2
                val cities = second as ServerCities?
                val onSelect = third as Function1<*, *>
                // This branch casts the scope to J.c_2 rather than the H.v_2 used by the other
                // kinds.
                scope as J.c_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The focus requester from first is attached to the base modifier before it
                    // goes to the item.
                    val modifier = androidx.compose.ui.focus.a_2.b(s0.m.a, focusRequester)
                    // A null cities gives false here, and the item then receives null for both
                    // city arguments.
                    val hasCities = cities != null
                    // Kotlin's or does not short-circuit, so f() is called for both onSelect and
                    // cities; the handler is rebuilt and stored with m0 when either reports true
                    // or when P() returns the sentinel, and otherwise the stored CityClickLambda
                    // is reused.
                    val argsChanged = composer.f(onSelect) or composer.f(cities)
                    var onClick = composer.P()
                    if (argsChanged || onClick === g0.m.a) {
                        onClick = CityClickLambda(onSelect, cities, 2)
                        composer.m0(onClick)
                    }
                    // The item receives cities twice, hasCities, flag and the cached onClick cast
                    // to Function0.
                    ServerScreenComponents.ServerCityItem(
                        modifier, cities, cities, hasCities, flag, onClick as Function0<*>, null, composer, 0, 64
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
