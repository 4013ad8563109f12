/*
 * Composable content lambda that draws one of three layouts, chosen by configCount. It reads four
 * loosely typed fields whose meaning depends on which constructor filled them. The seven-argument
 * constructor supplies a modifier, a DeviceType and three strings for the gradient cards in cases
 * 0 and 1. The six-argument constructor fixes configCount at 2 and supplies the objects for the
 * text-field card. invoke() casts the fields back to those types and emits nodes in which each
 * f0() is closed by a matching p(true). In every layout, coreRunning changes at least one color.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.ViewModelCallback
import app.device.DeviceType
import app.effects.InteractionEffect
import app.input.FieldIconContent
import app.main.ComposeOutlines
import app.main.MainComposableSingletons
import app.tunnel.ui.NotificationWorker
import app.theme.AppTheme
import app.theme.ThemeColors
import app.splash2.i1_2
import app.splash2.n1_2
import app.splash2.t1_2
import T0.R0_2

class SummaryCardContent : Function3<Any?, Any?, Any?, Any?> {
    // Selects the layout rendered by invoke(): 0 and 1 are summary cards, 2 is the input card
    @JvmField val configCount: Int
    /**
     * Holds the caller's s0.p_2 modifier for the cards. For the input card it holds the x0.q_2
     * value, which goes to androidx.compose.ui.focus.a_2.b and to FieldIconContent.
     */
    @JvmField val vpnState: Any
    /**
     * In the cards it is read as active, choosing activeGradientEnd over gradientEnd and
     * textPrimary over textSecondary. In the input card it chooses the cursor color and is one of
     * the effect's keys.
     */
    @JvmField val coreRunning: Boolean
    /**
     * Title text of the cards, and the text passed first to n1_2.a in the input card.
     */
    @JvmField val autoStart: String
    /**
     * For the cards, a DeviceType whose ordinal sets every text size. For the input card, the
     * NotificationWorker used by the effect, the callback and the icon content.
     */
    @JvmField val subCount: Any
    /**
     * Subtitle String for the cards, or the Context for the input card.
     */
    @JvmField val ruleMode: Any
    /**
     * Value String drawn last in the cards, or the R0_2 passed to FieldIconContent.
     */
    @JvmField val coreVersion: Any

    /**
     * Builds the input card. Because configCount is fixed at 2, invoke() takes its else branch and
     * casts the fields back to these parameter types.
     */
    constructor(
        vpnState: x0.q_2,
        coreRunning: Boolean,
        autoStart: String,
        subCount: NotificationWorker,
        ruleMode: Context,
        coreVersion: R0_2
    ) {
        configCount = 2
        this.vpnState = vpnState
        this.coreRunning = coreRunning
        this.autoStart = autoStart
        this.subCount = subCount
        this.ruleMode = ruleMode
        this.coreVersion = coreVersion
    }

    /**
     * Builds a card. Parameters are not stored under matching names: modifier goes to vpnState,
     * deviceType to subCount, subtitle to ruleMode and value to coreVersion. invoke() reads them
     * back with the card casts when configCount is 0 or 1.
     */
    constructor(
        coreRunning: Boolean,
        modifier: s0.p_2,
        deviceType: DeviceType,
        autoStart: String,
        subtitle: String,
        value: String,
        configCount: Int
    ) {
        this.configCount = configCount
        this.coreRunning = coreRunning
        vpnState = modifier
        subCount = deviceType
        this.autoStart = autoStart
        ruleMode = subtitle
        coreVersion = value
    }

    /**
     * Returns Unit in every branch. composer.S gets the low bit of changed and whether changed and
     * 0x11 differs from 16. For example, changed = 16 gives false as the second value, while
     * changed = 17 gives true. When S returns false, only V() is called and nothing is emitted.
     */
    override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val active = coreRunning
        val modifierCompanion = s0.m.a
        when (configCount) {
            0 -> {
                val modifier = vpnState as s0.p_2
                val deviceType = subCount as DeviceType
                val subtitle = ruleMode as String
                val value = coreVersion as String
                scopeArg as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val gradient: List<z0.q_2>
                    // Both gradients start at gradientStart; only the end color depends on active.
                    // Each path opens its group with its own b0 key and closes it with p(false)
                    // before the paths rejoin.
                    if (active) {
                        composer.b0(2022729025)
                        val colorsLocal = AppTheme.localColors
                        gradient = listOf(
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientStart),
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).activeGradientEnd)
                        )
                        composer.p(false)
                    } else {
                        composer.b0(2022870695)
                        val colorsLocal = AppTheme.localColors
                        gradient = listOf(
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientStart),
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientEnd)
                        )
                        composer.p(false)
                    }
                    // The gradient modifier is built from the companion first, and the caller's
                    // modifier is appended after it with d(). c_2.d then applies 1.0f, and a_2.k
                    // pads the result with 16f and 12f.
                    val filled = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.a(
                            modifierCompanion,
                            z0.y_2(gradient, 0L, 9187343241974906880L)
                        ).d(modifier), 1.0f
                    )
                    val spacing = 12f
                    val padded = androidx.compose.foundation.layout.a_2.k(filled, 16f, spacing)
                    val centerVertically = s0.c_2.k
                    // Outer node, measured by the H.e0_2 policy. It holds the weighted title and
                    // then the inner node built below.
                    val rowPolicy = H.e0_2.a(H.i_2.g, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s0.a_2.c(composer, padded)
                    val nodeFactory = S0.j_2.b
                    // Emission order is f0(), then k(nodeFactory) when composer.S is true or p0()
                    // otherwise, then the policy, locals, key-hash and modifier setters, then the
                    // children. The two p(true) calls at the end close the inner node and then the
                    // outer one.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = S0.j_2.f
                    g0.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = S0.j_2.e
                    g0.b_2.C(composer, rowLocals, setLocals)
                    val setKeyHash = S0.j_2.g
                    // The key-hash setter runs when S is true or when the stored P() value differs
                    // from rowKeyHash, so an unchanged hash is not written again.
                    if (composer.S || composer.P() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = S0.j_2.d
                    g0.b_2.C(composer, rowModifier, setModifier)
                    val titleIndex = deviceType.ordinal
                    // Ordinal 0 gives H(18), and every other ordinal gives H(22) because both
                    // inner branches use the same value. For example, ordinal 2 yields H(22).
                    val titleSize = if (titleIndex != 0) {
                        if (titleIndex != 2) a.a_2.H(22) else a.a_2.H(22)
                    } else {
                        a.a_2.H(18)
                    }
                    // Weight validation inlined from the layout library
                    if (!(1.0f > 0.0)) {
                        I.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill true lets the title take the width the inner node
                    // leaves. The 12f spacing is passed again as the third padding value.
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        LayoutWeightElement(1.0f, true), 0.0f,
                        0.0f, spacing, 0.0f, 11
                    )
                    val titleLineHeight = a.a_2.D(1.4)
                    val colorsLocal = AppTheme.localColors
                    val titleColor = (composer.j(colorsLocal) as ThemeColors).textPrimary
                    // Title and subtitle use font resource 2131296258, while the value text uses
                    // 2131296262.
                    val titleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14))
                    val titleAlign = o1.k_2(5)
                    t1_2.b(
                        autoStart, titleModifier, titleColor, titleSize, null, titleFont, 0L, null, titleAlign,
                        titleLineHeight, 2, false, 1, 0, null, composer, 0, 3126, 119216
                    )
                    val centerHorizontally = s0.c_2.m
                    // Inner node that stacks the subtitle over the value under the H.s_2 policy.
                    // It reuses nodeFactory and the outer node's setters but reads its own key
                    // hash from composer.T.
                    val columnPolicy = H.s_2.a(H.i_2.e, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s0.a_2.c(composer, modifierCompanion)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, columnLocals, setLocals)
                    if (composer.S || composer.P() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, columnModifier, setModifier)
                    val subtitleIndex = deviceType.ordinal
                    // Ordinal 0 gives H(16); any other ordinal gives H(20).
                    val subtitleSize = if (subtitleIndex != 0) {
                        if (subtitleIndex != 2) a.a_2.H(20) else a.a_2.H(20)
                    } else {
                        a.a_2.H(16)
                    }
                    t1_2.b(
                        subtitle, null, (composer.j(colorsLocal) as ThemeColors).textPrimary, subtitleSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null, null,
                        0L, 2, false, 1, 0, null, composer, 0, 3120, 120754
                    )
                    val valueIndex = deviceType.ordinal
                    // Ordinal 0 gives H(10); any other ordinal gives H(14). At each ordinal the
                    // title is larger than the subtitle and the subtitle larger than the value,
                    // e.g. 18, 16 and 10 for ordinal 0.
                    val valueSize = if (valueIndex != 0) {
                        if (valueIndex != 2) a.a_2.H(14) else a.a_2.H(14)
                    } else {
                        a.a_2.H(10)
                    }
                    val valueColor: Long
                    // Unlike the gradient paths, both color paths share one p(false) after the if,
                    // though each opens its group with its own b0 key.
                    if (active) {
                        composer.b0(399403363)
                        valueColor = (composer.j(colorsLocal) as ThemeColors).textPrimary
                    } else {
                        composer.b0(399404391)
                        valueColor = (composer.j(colorsLocal) as ThemeColors).textSecondary
                    }
                    composer.p(false)
                    val valueFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    // Only the value text gets this d1.L_2 style, the h1.s_2.h weight and the
                    // second font.
                    val valueStyle = d1.L_2(0L, 0L, null, null, 0L, null, 0, 0L, 16773119)
                    t1_2.b(
                        value, null, valueColor, valueSize, h1.s_2.h, valueFont, 0L, null, null, 0L, 2, false, 1, 0,
                        valueStyle, composer, 196608, 1575984, 55186
                    )
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Takes the same inputs as case 0, but a single node stacks all three texts, and the
            // sizes depend on ordinals 1 and 3 instead of 0.
            1 -> {
                val modifier = vpnState as s0.p_2
                val deviceType = subCount as DeviceType
                val subtitle = ruleMode as String
                val value = coreVersion as String
                scopeArg as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val gradient: List<z0.q_2>
                    if (active) {
                        composer.b0(-619499720)
                        val colorsLocal = AppTheme.localColors
                        gradient = listOf(
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientStart),
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).activeGradientEnd)
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-619358050)
                        val colorsLocal = AppTheme.localColors
                        gradient = listOf(
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientStart),
                            z0.q_2((composer.j(colorsLocal) as ThemeColors).gradientEnd)
                        )
                        composer.p(false)
                    }
                    // Builds the same gradient-then-caller modifier with 1.0f as case 0, then
                    // passes it to a_2.l with 0f, 8f and 1 instead of a_2.k.
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.a(
                                modifierCompanion,
                                z0.y_2(gradient, 0L, 9187343241974906880L)
                            ).d(modifier), 1.0f
                        ), 0.0f, 8f, 1
                    )
                    val columnPolicy = H.s_2.a(H.i_2.e, s0.c_2.m, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val columnModifier = s0.a_2.c(composer, padded)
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
                    g0.b_2.C(composer, columnModifier, S0.j_2.d)
                    val titleIndex = deviceType.ordinal
                    // Ordinal 1 gives H(10), ordinal 3 gives H(20), and any other gives H(24); for
                    // example, ordinal 0 yields H(24).
                    val titleSize = if (titleIndex != 1) {
                        if (titleIndex != 3) a.a_2.H(24) else a.a_2.H(20)
                    } else {
                        a.a_2.H(10)
                    }
                    val titleLineHeight = a.a_2.D(1.4)
                    val colorsLocal = AppTheme.localColors
                    val titleColor = (composer.j(colorsLocal) as ThemeColors).textPrimary
                    val titleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14))
                    val titleAlign = o1.k_2(3)
                    t1_2.b(
                        autoStart, null, titleColor, titleSize, null, titleFont, 0L, null, titleAlign, titleLineHeight,
                        2, false, 1, 0, null, composer, 0, 3126, 119218
                    )
                    val subtitleIndex = deviceType.ordinal
                    // Ordinal 1 gives H(14), ordinal 3 gives H(24), and others give H(28), so here
                    // the subtitle is larger than the title at every ordinal.
                    val subtitleSize = if (subtitleIndex != 1) {
                        if (subtitleIndex != 3) a.a_2.H(28) else a.a_2.H(24)
                    } else {
                        a.a_2.H(14)
                    }
                    t1_2.b(
                        subtitle, null, (composer.j(colorsLocal) as ThemeColors).textPrimary, subtitleSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null, null,
                        0L, 2, false, 1, 0, null, composer, 0, 3120, 120754
                    )
                    val valueIndex = deviceType.ordinal
                    // Matches the title sizes: H(10), H(20) or H(24) for ordinal 1, 3 or any
                    // other.
                    val valueSize = if (valueIndex != 1) {
                        if (valueIndex != 3) a.a_2.H(24) else a.a_2.H(20)
                    } else {
                        a.a_2.H(10)
                    }
                    val valueColor: Long
                    if (active) {
                        composer.b0(1035594076)
                        valueColor = (composer.j(colorsLocal) as ThemeColors).textPrimary
                    } else {
                        composer.b0(1035595104)
                        valueColor = (composer.j(colorsLocal) as ThemeColors).textSecondary
                    }
                    composer.p(false)
                    val valueFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    val valueStyle = d1.L_2(0L, 0L, null, null, 0L, null, 0, 0L, 16773119)
                    t1_2.b(
                        value, null, valueColor, valueSize, h1.s_2.h, valueFont, 0L, null, null, 0L, 2, false, 1, 0,
                        valueStyle, composer, 196608, 1575984, 55186
                    )
                    // This single p(true) closes the only node that f0() opened in this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                val focusRequester = vpnState as x0.q_2
                val viewModel = subCount as NotificationWorker
                val context = ruleMode as Context
                val keyboardController = coreVersion as R0_2
                scopeArg as H.v_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    // Built from the companion through c_2.d with 1.0f, then passed with the
                    // x0.q_2 value to androidx.compose.ui.focus.a_2.b. No caller modifier is
                    // involved here.
                    val fieldModifier = androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        focusRequester
                    )
                    val transparent = z0.q_2.g
                    val cursorColor: Long
                    // The cursor gets accent while coreRunning is true. Otherwise it gets the same
                    // transparent value used for the other six colors given to i1_2.c.
                    if (coreRunning) {
                        composer.b0(-1074938864)
                        cursorColor = (composer.j(AppTheme.localColors) as ThemeColors).accent
                        composer.p(false)
                    } else {
                        composer.b0(-1074936588)
                        composer.p(false)
                        cursorColor = transparent
                    }
                    val fieldColors = i1_2.c(
                        transparent, transparent, transparent, cursorColor, transparent, transparent, transparent,
                        composer
                    )
                    val shape = O.f_2.a
                    // This group spans the interaction source and the effect, and p(false) closes
                    // it after g0.b_2.f.
                    composer.b0(-1074930272)
                    // If the stored slot value is the g0.m.a marker, A0.s_2.c(composer) supplies
                    // the interaction source instead.
                    val rememberedSource = composer.P()
                    val emptyMarker = g0.m.a
                    val interactionSource =
                        (if (rememberedSource === emptyMarker) A0.s_2.c(composer) else rememberedSource) as F.j_2
                    // Because or does not short-circuit, all four composer checks run on every
                    // pass. A change in any of them, or an empty slot, rebuilds the
                    // InteractionEffect and stores it with m0().
                    val keysChanged = composer.f(interactionSource) or composer.g(coreRunning) or
                        composer.h(context) or composer.h(viewModel)
                    var effect = composer.P()
                    if (keysChanged || effect === emptyMarker) {
                        effect = InteractionEffect(interactionSource, coreRunning, context, viewModel, null)
                        composer.m0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    g0.b_2.f(composer, interactionSource, effect as Function2<Any?, Any?, Any?>)
                    composer.p(false)
                    // The ViewModelCallback is rebuilt and stored only when viewModel changes or
                    // the slot holds the marker; otherwise the stored one is reused.
                    val viewModelChanged = composer.h(viewModel)
                    var onValueChange = composer.P()
                    if (viewModelChanged || onValueChange === emptyMarker) {
                        onValueChange = ViewModelCallback(viewModel, 15)
                        composer.m0(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChangeFunction = onValueChange as Function1<Any?, Any?>
                    // FieldIconContent receives coreRunning, context, viewModel, the R0_2 value
                    // and the x0.q_2 value, and o0.o_2.e wraps it under key -38228606.
                    val iconContent = o0.o_2.e(
                        -38228606,
                        FieldIconContent(coreRunning, context, viewModel, keyboardController, focusRequester),
                        composer
                    )
                    // autoStart is the field text and onValueChangeFunction is its callback. The
                    // same interactionSource given to the effect is passed here, along with shape
                    // O.f_2.a and fieldColors.
                    n1_2.a(
                        autoStart, onValueChangeFunction, fieldModifier, false, null, MainComposableSingletons.fieldLabel,
                        null, iconContent, null, null, null, true, 0, 0, interactionSource, shape, fieldColors,
                        composer, 817889280, 12582912, 916856
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
