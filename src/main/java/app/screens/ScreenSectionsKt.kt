/*
 * Compose sections of a connection report screen: a rating card, a notice, ad or premium slot, a
 * city card, a usage block laid out through a constraint measurer, and a top bar. Each section
 * first folds its parameters' change state into dirty. It runs its body only when the S check on
 * dirty passes and calls V otherwise, then hands any restart scope a lambda built from the
 * original arguments and changed. Layout choices come from the DeviceType read through
 * AppTheme.paletteLocal, and colors come from ThemeColors through AppTheme.contentColorLocal.
 * Values kept across calls are read with P, compared to g0.m.a, and created and stored with m0
 * only on a match.
 */
@file:JvmName("ScreenSectionsKt")

package app.screens

import A0.s_2
import O6.u0_2
import Q0.k0_2
import androidx.compose.ui.draw.SimpleDropShadowElement
import app.actions.ClickForwarder
import app.actions.StateFlagSetter
import app.ads.AdConfig
import app.banners.AdBanner
import app.banners.PremiumBanner
import app.device.DeviceType
import app.coroutines.ContentLambda
import app.coroutines.NoopLambda
import app.theme.AppTheme
import app.theme.ThemeColors
import app.widgets.NoticeBanner
import com.example.vpn.domain.model.ServerCities
import app.splash2.I1_2
import app.splash2.N0_2
import g0.*
import androidx.compose.runtime.Composer
import s0.d
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.example.vpn.R

@JvmField
val tintLambda: ComposableLambda = composableLambdaInstance(1012015488, false, ContentLambda(1))

@JvmField
val premiumLambda: ComposableLambda = composableLambdaInstance(-1601889196, false, SectionContentLambda(0))

@JvmField
val topBarLambda: ComposableLambda = composableLambdaInstance(-318065065, false, ContentLambda(2))

/**
 * Each parameter fills a slot in changed. modifier takes bits 1-2 (4 when f returns true, 2
 * otherwise) and onRatingChanged takes bits 4-5 (32 or 16). A slot that is already nonzero in
 * changed is kept as given.
 */
fun ratingSection(modifier: Modifier?, onRatingChanged: (Int) -> Unit, composer: Composer, changed: Int) {
    composer.d0(271307016)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onRatingChanged)) 32 else 16)
    }
    var isWide = true
    // Mask 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when modifier
    // holds 2, onRatingChanged holds 16 and bit 0 is clear. For example, dirty = 18 gives false
    // and dirty = 20 gives true.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val deviceTypeLocal: CompositionLocal<*> = AppTheme.paletteLocal
        val isLarge: Boolean
        // isWide ends true for DESKTOP, TABLET_PORTRAIT and TABLET_LANDSCAPE, and false for any
        // other DeviceType. Each branch is wrapped in its own b0 key and p(false).
        if (composer.j(deviceTypeLocal) == DeviceType.DESKTOP) {
            composer.b0(-620998545)
            composer.p(false)
            isLarge = true
        } else {
            composer.b0(-1266956312)
            isLarge = composer.j(deviceTypeLocal) == DeviceType.TABLET_PORTRAIT
            composer.p(false)
        }
        if (isLarge) {
            composer.b0(-620996437)
        } else {
            composer.b0(-1266954135)
            if (composer.j(deviceTypeLocal) != DeviceType.TABLET_LANDSCAPE) {
                isWide = false
            }
        }
        composer.p(false)
        val base = s0.m.a
        // Wide layouts get a fixed height, narrow ones keep an aspect ratio.
        val sized = modifier!!.d(
            if (isWide)
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(base,
                    1.0f), 20f, 0.0f, 2), 140f)
            else
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(base,
                    1.0f), 20f, 0.0f, 2), 2.4636f)
        )
        val cardShape = O.f_2.b(20)
        val colorsLocal: CompositionLocal<*> = AppTheme.contentColorLocal
        val shadowColor = (composer.j(colorsLocal) as ThemeColors).shadowColor
        // The same 3f fills both halves of the packed value, so the x and y offsets are equal. The
        // radius 10f is passed twice to F0.d_2.
        val offset = 3f
        val offsetXBits = offset.toRawBits()
        val offsetYBits = offset.toRawBits()
        val radius = 10f
        // The offset is packed as two float bit patterns in one long.
        val shadow = F0.d_2(radius, shadowColor, radius, (offsetXBits.toLong() shl 32) or (offsetYBits.toLong() and 0xffffffffL))
        // The drop shadow uses the 20 corner shape and is applied before a.a_2.t with a 28 corner
        // shape. The card body is CardContent, built from onRatingChanged and the computed isWide.
        N0_2.c(androidx.compose.foundation.a_2.h(a.a_2.t(sized.d(SimpleDropShadowElement(cardShape, shadow)), O.f_2.b(28))),
            null, N0_2.i((composer.j(colorsLocal) as ThemeColors).secondary, composer, 0), null, null,
            o0.o_2.e(-1764774022, CardContent(onRatingChanged, isWide), composer), composer, 196608, 26)
    } else {
        composer.V()
    }
    // The restart lambda captures the original changed, not dirty, together with the same modifier
    // and callback. The 0 separates this use of SectionRestartLambda from citySection's use with
    // 1.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = SectionRestartLambda(modifier, onRatingChanged, changed, 0)
    }
}

/**
 * The slots match ratingSection: modifier in bits 1-2 and onPremiumClicked in bits 4-5.
 */
fun premiumSection(modifier: Modifier?, onPremiumClicked: () -> Unit, composer: Composer, changed: Int) {
    val rectangleShape: Shape = z0.m.a_5
    composer.d0(2010103459)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onPremiumClicked)) 32 else 16)
    }
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // Two flags are kept across calls, noticeClosed and adClosed, and both start false. Their
        // values choose which of the three banners is shown below.
        var noticeState = composer.P()
        val empty: Any = g0.m.a
        if (noticeState == empty) {
            noticeState = g0.b_2.w(false)
            composer.m0(noticeState)
        }
        val noticeClosed = noticeState as MutableState<Any?>
        var adState = composer.P()
        if (adState == empty) {
            adState = g0.b_2.w(false)
            composer.m0(adState)
        }
        val adClosed = adState as MutableState<Any?>
        // Ordinals 0, 2 and 4 count as large. Only the notice height in variant 0 depends on this:
        // 215 when large, 65 otherwise.
        val ordinal = (composer.j(AppTheme.paletteLocal) as DeviceType).ordinal
        val isLarge = ordinal == 0 || ordinal == 2 || ordinal == 4
        val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
        val measurePolicy: MeasurePolicy = H.o_2.d(s0.c_2.a, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = s0.a_2.c(composer, boxModifier)
        val nodeFactory = S0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, measurePolicy, S0.j_2.f)
        g0.b_2.C(composer, localMap, S0.j_2.e)
        val setCompositeKeyHash = S0.j_2.g
        if (composer.S || composer.P() != compositeKeyHash) {
            x4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        g0.b_2.C(composer, materialized, S0.j_2.d)
        // Variant 0 uses the NATIVE_7B ad at height 140 and a notice whose height follows isLarge.
        // Any other value uses the NATIVE_5A ad at height 275 and a 65-high notice whose third
        // argument is true.
        val layoutVariant = com.bumptech.glide.c_2.y
        val base = s0.m.a
        // The notice comes first, then the ad once the notice is closed, then the premium banner.
        if (layoutVariant == 0) {
            composer.b0(1109850313)
            if (!(noticeClosed.value as Boolean)) {
                composer.b0(1109860047)
                val noticeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(base,
                    if (isLarge) 215f else 65f), 1.0f), (composer.j(AppTheme.contentColorLocal) as ThemeColors).surface, rectangleShape), 0.0f, 5f, 1)
                val text = u0_2.a0(2131951746, composer)
                // The close callback wraps only the kept flag, so it is created only when P yields
                // g0.m.a and is reused after that. The number given to StateFlagSetter differs in
                // each of the four places it is built.
                var onClose = composer.P()
                if (onClose == empty) {
                    onClose = StateFlagSetter(noticeClosed, 1)
                    composer.m0(onClose)
                }
                NoticeBanner.Content(noticeModifier, text, false, onClose as Function1<*, *>, composer, 3072, 4)
                composer.p(false)
            } else if (!(adClosed.value as Boolean)) {
                composer.b0(1110503917)
                val adModifier = androidx.compose.foundation.layout.c_2.f(base, 140f)
                val padding = 12f
                // The same padding of 12 is passed to both wrapping steps around the fixed-height
                // ad.
                val paddedAd = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(adModifier,
                    padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
                val text = u0_2.a0(R.string.premium1_offer_title, composer)
                val adType = AdConfig.NATIVE_7B
                var onClose = composer.P()
                if (onClose == empty) {
                    onClose = StateFlagSetter(adClosed, 2)
                    composer.m0(onClose)
                }
                AdBanner.Content(paddedAd, text, adType, "connection_report", 0.0f, onClose as Function1<*, *>, composer, 200070, 16)
                composer.p(false)
            } else {
                composer.b0(1111084888)
                val bannerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(base,
                    0.0f, 0.0f, 0.0f, 8f, 7), 16f, 0.0f, 2)
                // 0x70 covers the onPremiumClicked slot. The click wrapper is rebuilt when that
                // slot reads 32, meaning h returned true, or when nothing is stored yet. When the
                // slot reads 16, the stored wrapper is reused.
                val clickChanged = (dirty and 0x70) == 32
                var onClick = composer.P()
                if (clickChanged || onClick == empty) {
                    onClick = ClickForwarder(onPremiumClicked, 3)
                    composer.m0(onClick)
                }
                PremiumBanner.Content(bannerModifier, onClick as Function0<*>, composer, 6, 0)
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.b0(1111460236)
            if (!(noticeClosed.value as Boolean)) {
                composer.b0(1111469877)
                val noticeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(base,
                    65f), 1.0f), (composer.j(AppTheme.contentColorLocal) as ThemeColors).surface, rectangleShape), 0.0f, 5f, 1)
                val text = u0_2.a0(2131951897, composer)
                var onClose = composer.P()
                if (onClose == empty) {
                    onClose = StateFlagSetter(noticeClosed, 3)
                    composer.m0(onClose)
                }
                NoticeBanner.Content(noticeModifier, text, true, onClose as Function1<*, *>, composer, 3456, 0)
                composer.p(false)
            } else if (!(adClosed.value as Boolean)) {
                composer.b0(1112138826)
                val adModifier = androidx.compose.foundation.layout.c_2.f(base, 275f)
                val padding = 12f
                val paddedAd = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(adModifier,
                    padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
                val text = u0_2.a0(R.string.report_native_ad, composer)
                val adType = AdConfig.NATIVE_5A
                var onClose = composer.P()
                if (onClose == empty) {
                    onClose = StateFlagSetter(adClosed, 4)
                    composer.m0(onClose)
                }
                AdBanner.Content(paddedAd, text, adType, "connection_report", 0.0f, onClose as Function1<*, *>, composer, 200070, 16)
                composer.p(false)
            } else {
                composer.b0(1112722680)
                val bannerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(base,
                    0.0f, 0.0f, 0.0f, 8f, 7), 16f, 0.0f, 2)
                val clickChanged = (dirty and 0x70) == 32
                var onClick = composer.P()
                if (clickChanged || onClick == empty) {
                    onClick = ClickForwarder(onPremiumClicked, 4)
                    composer.m0(onClick)
                }
                PremiumBanner.Content(bannerModifier, onClick as Function0<*>, composer, 6, 0)
                composer.p(false)
            }
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.V()
    }
    // PremiumRestartLambda captures the original changed rather than dirty.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = PremiumRestartLambda(modifier, onPremiumClicked, changed)
    }
}

fun citySection(modifier: Modifier?, cities: ServerCities?, composer: Composer, changed: Int) {
    composer.d0(379698177)
    // cities is checked with f rather than h, unlike the callback parameters in the other
    // sections.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(cities)) 32 else 16)
    }
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val remembered = composer.P()
        val empty: Any = g0.m.a
        // The interaction source is the value from P when it is not g0.m.a, and otherwise the
        // result of s_2.c.
        val interactionSource = (if (remembered == empty) s_2.c(composer) else remembered) as MutableInteractionSource
        var onClick = composer.P()
        if (onClick == empty) {
            onClick = NoopLambda(3)
            composer.m0(onClick)
        }
        // The whole card is clickable with the kept NoopLambda(3) and uses a 16 corner shape and
        // the theme's cardBackground. Its body is CityCardContent for the given cities.
        N0_2.c(androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, onClick as Function0<*>, 28), O.f_2.b(16),
            N0_2.i((composer.j(AppTheme.contentColorLocal) as ThemeColors).cardBackground, composer, 0), null, null,
            o0.o_2.e(211711311, CityCardContent(cities, 0), composer), composer, 196608, 24)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // This is the same restart class as in ratingSection, with 1 instead of 0 and cities in
        // place of the callback.
        restartScope.d = SectionRestartLambda(modifier, cities, changed, 1)
    }
}

fun usageSection(
    modifier: Modifier?,
    minutes: String,
    totalMbs: String,
    state: MutableState<Boolean>,
    scope: CoroutineScope?,
    composer: Composer,
    changed: Int,
) {
    composer.d0(-1676735687)
    // Slots start at bits 4-5 here: minutes 32/16, totalMbs 256/128, state 2048/1024, scope
    // 16384/8192. Nothing is added for bits 1-2.
    var dirty = if ((changed and 0x30) == 0) (if (composer.f(minutes)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(totalMbs)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(state)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(scope)) 16384 else 8192)
    }
    var isPhone = true
    // 0x2491 keeps bit 0 and the low bit of the four slots, and 9360 is 16 + 128 + 1024 + 8192.
    // The second argument is therefore false only when every slot holds its lower value and bit 0
    // is clear.
    if (composer.S(dirty and 1, (dirty and 0x2491) != 9360)) {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.q()
        // isPhone is true only for MOBILE_PORTRAIT and is passed on to UsageContentLambda.
        if (composer.j(AppTheme.paletteLocal) != DeviceType.MOBILE_PORTRAIT) {
            isPhone = false
        }
        val fullWidth = androidx.compose.foundation.layout.c_2.d(s0.m.a, 1.0f)
        // Three values are read under -3687241 groups: the measurer, the constraint layout scope,
        // and a remeasure flag that starts false.
        composer.c0(-270267587)
        composer.c0(-3687241)
        val rememberedMeasurer = composer.P()
        val empty: Any = g0.m.a
        val measurerValue = if (rememberedMeasurer == empty) x4.e_2.j(composer) else rememberedMeasurer
        composer.p(false)
        val measurer = measurerValue as constraints.Measurer
        composer.c0(-3687241)
        val rememberedLayoutScope = composer.P()
        val layoutScopeValue = if (rememberedLayoutScope == empty) i7.d_2.r(composer) else rememberedLayoutScope
        composer.p(false)
        val layoutScope = layoutScopeValue as ConstraintLayoutScope
        composer.c0(-3687241)
        var remeasureState = composer.P()
        if (remeasureState == empty) {
            remeasureState = g0.b_2.w(false)
            composer.m0(remeasureState)
        }
        composer.p(false)
        // c_2.M turns the scope, flag and measurer into a pair. The first part is the measure
        // policy and the second is a callback handed to the content lambda.
        val pair = com.bumptech.glide.c_2.M(layoutScope, remeasureState as MutableState<Any?>, measurer, composer)
        val measurePolicy = pair.component1() as MeasurePolicy
        val onHelpersChanged = pair.component2() as Function0<*>
        // The full-width base gets its semantics from MeasurerSemanticsLambda over the same
        // measurer the policy uses.
        k0_2.a(a1.n_2.a(fullWidth, false, MeasurerSemanticsLambda(measurer, 0)),
            o0.o_2.b(composer, -819894182, UsageContentLambda(layoutScope, onHelpersChanged, isPhone, minutes, totalMbs, state, scope)),
            measurePolicy, composer, 48)
        composer.p(false)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // UsageRestartLambda receives every argument, modifier included, plus the original
        // changed.
        restartScope.d = UsageRestartLambda(modifier, minutes, totalMbs, state, scope, changed, 0)
    }
}

fun topBarSection(modifier: Modifier?, onBackClick: () -> Unit, composer: Composer, changed: Int) {
    composer.d0(2025265307)
    // Only onBackClick is recorded, as 32 or 16, and it is always combined with changed. Mask 0x11
    // then gives false only for 16 with bit 0 clear.
    val dirty = (if (composer.h(onBackClick)) 32 else 16) or changed
    val restartModifier: Modifier?
    if (composer.S(dirty and 1, (dirty and 0x11) != 16)) {
        val barColors: TopAppBarColors = I1_2.a((composer.j(AppTheme.contentColorLocal) as ThemeColors).secondary, composer)
        val insets = WindowInsets()
        // The navigation content wraps onBackClick. The bar uses the theme's secondary color and a
        // new WindowInsets().
        val navigationIcon = o0.o_2.e(662889749, BackButtonLambda(onBackClick, 0), composer)
        d0.j_2.b(topBarLambda, null, navigationIcon, null, 0.0f, insets, barColors, composer, 390, 154)
        // When the body runs, the restart lambda gets s0.m.a instead of the caller's modifier;
        // when skipped, it gets modifier itself.
        restartModifier = s0.m.a
    } else {
        composer.V()
        restartModifier = modifier
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = TopBarRestartLambda(restartModifier, onBackClick, changed, 0)
    }
}
