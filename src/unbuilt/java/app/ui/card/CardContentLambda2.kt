/*
 * Draws one of several layouts chosen by kind, using onPrimaryClick and onSecondaryClick as its
 * only callbacks. Kinds 0 and 1 build a constraint layout from a remembered measurer, scope and
 * remeasure flag. Kind 2 builds a purchase card with a close button, purchase text, purchase
 * details and a play button. Kind 3 and every other value build rows of icon buttons. Each branch
 * first tests the changed bits and, when that test fails, calls composer.V() instead of emitting
 * anything.
 */
package app.ui.card

import O6.u0_2

import Q0.Q_2
import Q0.k0_2

import app.R
import app.ads.BillingUtils
import app.ui.actions.ClickAction
import app.ui.DeferredActionRunner
import app.ui.components.IconButton
import app.ui.card.StatefulActionLambda
import app.ui.theme.AppColors
import app.theme.AppTheme

import app.splash2.N0_2

import g0.T0_2
import g0.U_2
import g0.Z_2

/**
 * Content lambda for cards and top app bar actions; [kind] selects the layout.
 */
class CardContentLambda2 @JvmOverloads constructor(
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val kind: Int = 0
) : Function3<Any, g0.r_2, Int, Unit> {

    /**
     * Values read back from the composer are untyped, so they are cast to Function0<Unit> before
     * being passed to child lambdas and IconButton.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any,
        composer: g0.r_2,
        changed: Int
    ) {
        // Every modifier chain below starts from base. Each value read from the composer is
        // compared with empty to detect a first run, and only then is a fresh value built and
        // stored.
        val base = s0.m.a
        val empty: U_2 = g0.m.a
        // 0 and 1 share the constraint-layout path, 2 is the card, 3 is the billing-aware icon
        // pair, and any other value (negative or above 3) falls to else.
        when (kind) {
            0, 1 -> {
                if (kind == 0) {
                    // S receives bit 0 of changed, plus a flag that is false only when the 0x11
                    // bits read exactly 0x10. For example, changed = 0x10 gives false, while 0x11
                    // or 0 gives true.
                    if (composer.S(changed and 0x01, (changed and 0x11) != 0x10)) {
                        // The 18f padding here is the only modifier difference from kind 1, which
                        // uses the bare full-width modifier.
                        val modifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                            0f,
                            18f,
                            1
                        )
                        // This c0 opens the outer group of the branch and is paired with the final
                        // p(false). Each inner c0(-3687241) is paired with the p(false) that
                        // follows its read.
                        composer.c0(-270267587)
                        composer.c0(-3687241)
                        val rememberedMeasurer = composer.P()
                        // The measurer is built once through x4.e_2.j on the first run and reused
                        // on later runs, because the stored value no longer equals empty.
                        val measurer = (if (rememberedMeasurer == empty) x4.e_2.j(composer) else rememberedMeasurer) as w1.w_2
                        composer.p(false)
                        composer.c0(-3687241)
                        val rememberedScope = composer.P()
                        // The constraint layout scope follows the same create-once pattern, built
                        // by i7.d_2.r.
                        val constraintLayoutScope = (if (rememberedScope == empty) i7.d_2.r(composer) else rememberedScope) as w1.r_2
                        composer.p(false)
                        // Remembered state that triggers remeasuring
                        composer.c0(-3687241)
                        // The flag starts as g0.b_2.w(false) and is stored with m0 only when the
                        // slot is still empty. It is then cast to Z_2 for c_2.M.
                        var remeasureTrigger = composer.P()
                        if (remeasureTrigger == empty) {
                            remeasureTrigger = g0.b_2.w(false)
                            composer.m0(remeasureTrigger)
                        }
                        composer.p(false)

                        // Measure policy and content callback for the constraint layout
                        val (measurePolicy, measurePolicy2) = com.bumptech.glide.c_2.M(
                            constraintLayoutScope,
                            remeasureTrigger as Z_2,
                            measurer,
                            composer
                        )
                        // StatefulActionLambda gets the remembered measurer with variant 1, and
                        // ToggleActionLambda gets the scope, the second result of c_2.M and both
                        // callbacks with variant 0.
                        k0_2.a(
                            a1.n_2.a(modifier, false, StatefulActionLambda(measurer, 1)),
                            o0.o_2.b(
                                composer,
                                -819894182,
                                ToggleActionLambda(
                                    constraintLayoutScope,
                                    measurePolicy2 as Function0<Unit>,
                                    onPrimaryClick,
                                    onSecondaryClick,
                                    0
                                )
                            ),
                            measurePolicy as Q_2,
                            composer,
                            48
                        )
                        // Closes the group opened at the top of this branch; omitting it would
                        // leave the groups unbalanced.
                        composer.p(false)
                    } else {
                        composer.V()
                    }
                } else {
                    // Uses the same skip test as kind 0.
                    if (composer.S(changed and 0x01, (changed and 0x11) != 0x10)) {
                        // Full width with no extra padding, unlike kind 0.
                        val modifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F)
                        composer.c0(-270267587)
                        composer.c0(-3687241)
                        val rememberedMeasurer = composer.P()
                        val measurer = (if (rememberedMeasurer == empty) x4.e_2.j(composer) else rememberedMeasurer) as w1.w_2
                        composer.p(false)
                        composer.c0(-3687241)
                        val rememberedScope = composer.P()
                        val constraintLayoutScope = (if (rememberedScope == empty) i7.d_2.r(composer) else rememberedScope) as w1.r_2
                        composer.p(false)
                        // Remembered state that triggers remeasuring
                        composer.c0(-3687241)
                        var remeasureTrigger = composer.P()
                        if (remeasureTrigger == empty) {
                            remeasureTrigger = g0.b_2.w(false)
                            composer.m0(remeasureTrigger)
                        }
                        composer.p(false)

                        // Measure policy and content callback for the constraint layout
                        val (measurePolicy, measurePolicy2) = com.bumptech.glide.c_2.M(
                            constraintLayoutScope,
                            remeasureTrigger as Z_2,
                            measurer,
                            composer
                        )
                        // Matches kind 0 except for the variant numbers: 2 for
                        // StatefulActionLambda and 1 for ToggleActionLambda.
                        k0_2.a(
                            a1.n_2.a(modifier, false, StatefulActionLambda(measurer, 2)),
                            o0.o_2.b(
                                composer,
                                -819894182,
                                ToggleActionLambda(
                                    constraintLayoutScope,
                                    measurePolicy2 as Function0<Unit>,
                                    onPrimaryClick,
                                    onSecondaryClick,
                                    1
                                )
                            ),
                            measurePolicy as Q_2,
                            composer,
                            48
                        )
                        composer.p(false)
                    } else {
                        composer.V()
                    }
                }
            }

            2 -> {
                // Card content
                val cardScope = scope as H.v_2
                // When neither bit of 0x06 is set, the scope's own change bit is added: 0x04 if
                // composer.f(cardScope) is true, else 0x02. For example, changed = 0 with a true
                // result gives dirty = 4. Then (4 and 0x13) = 0, which is not 0x12, so the card is
                // drawn.
                var dirty = changed
                if ((dirty and 0x06) == 0) {
                    dirty = dirty or (if (composer.f(cardScope)) 0x04 else 0x02)
                }
                if (composer.S(dirty and 0x01, (dirty and 0x13) != 0x12)) {
                    val topPadding = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                        0f,
                        topPadding,
                        topPadding,
                        0f,
                        9
                    )
                    // The measure policy of the row that holds the close button, built with
                    // H.i_2.b and s0.c_2.j.
                    val rowPolicy = H.e0_2.a(H.i_2.b, s0.c_2.j, composer, 6)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = s0.a_2.c(composer, rowModifier)
                    val constructor = S0.j_2.b
                    // f0 starts the row node. The node is created with constructor only when
                    // composer.S is set; otherwise p0 is called.
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    // Policy, locals, key hash and materialized modifier are applied in that order
                    // to the node just started.
                    g0.b_2.C(composer, rowPolicy, S0.j_2.f)
                    g0.b_2.C(composer, rowLocals, S0.j_2.e)
                    val setCompositeKeyHash = S0.j_2.g
                    // The hash is written only when S is set or the stored value differs from
                    // rowHash, so an unchanged hash costs nothing.
                    if (composer.S || composer.P() != rowHash) {
                        x4.e_2.k(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    g0.b_2.C(composer, rowMaterialized, S0.j_2.d)

                    // Cancel Button
                    val closeSize = 28f
                    // The close button is 28 square and runs onSecondaryClick. closeSize is reused
                    // below as the side padding of the purchase text.
                    N0_2.e(
                        onSecondaryClick,
                        androidx.compose.foundation.layout.c_2.l(base, closeSize),
                        false,
                        null,
                        CardComposables.closeButtonContent,
                        composer,
                        196656,
                        28
                    )
                    // This p(true) is the counterpart of the f0 above, so only the close button
                    // sits inside that row. The text, details and play button follow it.
                    composer.p(true)

                    // Text above Play button
                    com.bumptech.glide.c_2.b(
                        0,
                        124,
                        0L,
                        0L,
                        composer,
                        null,
                        null,
                        u0_2.a0(R.string.purchase_info, composer),
                        null,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                            closeSize,
                            6f,
                            closeSize,
                            0f,
                            8
                        )
                    )
                    // Draws the purchase details between the info text and the play button.
                    CardComposables.purchaseDetails(0, composer)

                    // Play Button
                    val playModifier = androidx.compose.foundation.layout.a_2.l(
                        cardScope.a(androidx.compose.foundation.layout.c_2.d(base, 0.9f), s0.c_2.m),
                        0f,
                        14f,
                        1
                    )
                    // Button colors come from secondaryButtonColor of the AppColors read via
                    // AppTheme.localColors.
                    val playColors: d0.l = d0.m.a(
                        (composer.j(AppTheme.localColors) as AppColors).secondaryButtonColor,
                        composer
                    )
                    // The play button runs onPrimaryClick. Its modifier is 0.9 of the width,
                    // aligned by cardScope with s0.c_2.m and given 14f of vertical padding.
                    N0_2.a(
                        onPrimaryClick,
                        playModifier,
                        false,
                        null,
                        playColors,
                        null,
                        null,
                        CardComposables.playButtonContent,
                        composer,
                        805306368,
                        492
                    )
                } else {
                    composer.V()
                }
            }

            3 -> {
                if (composer.S(changed and 0x01, (changed and 0x11) != 0x10)) {
                    // The configure icon appears only while BillingUtils.initialized is false.
                    if (!BillingUtils.initialized) {
                        // Each branch opens a group with its own key, so the shared p(false) after
                        // the if closes whichever group ran.
                        composer.b0(193146419)
                        val primaryChanged = composer.f(onPrimaryClick)
                        var primaryAction = composer.P()
                        // The ClickAction is rebuilt when composer.f reports onPrimaryClick as
                        // changed or when the slot is empty. Otherwise the stored action is
                        // reused.
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = ClickAction(onPrimaryClick, 19)
                            composer.m0(primaryAction)
                        }
                        IconButton(
                            null,
                            R.drawable.configure,
                            false,
                            0L,
                            primaryAction as Function0<Unit>,
                            composer,
                            0,
                            13
                        )
                    } else {
                        composer.b0(189521868)
                    }
                    composer.p(false)

                    // Adds 8f of padding on one side only, spacing the info icon from what
                    // follows.
                    val infoModifier = androidx.compose.foundation.layout.a_2.n(s0.m.a, 0f, 0f, 8f, 0f, 11)
                    val contentColor = (composer.j(AppTheme.localColors) as AppColors).contentColor
                    val secondaryChanged = composer.f(onSecondaryClick)
                    var secondaryAction = composer.P()
                    // Applies the same rebuild rule to onSecondaryClick, with ClickAction variant
                    // 20.
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = ClickAction(onSecondaryClick, 20)
                        composer.m0(secondaryAction)
                    }
                    IconButton(
                        infoModifier,
                        R.drawable.info_icon,
                        false,
                        contentColor,
                        secondaryAction as Function0<Unit>,
                        composer,
                        6,
                        4
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                if (composer.S(changed and 0x01, (changed and 0x11) != 0x10)) {
                    // The theme key is kept so that both icons read contentColor from it.
                    val theme: T0_2 = AppTheme.localColors
                    val primaryColor = (composer.j(theme) as AppColors).contentColor
                    val primaryChanged = composer.f(onPrimaryClick)
                    var primaryAction = composer.P()
                    if (primaryChanged || primaryAction == empty) {
                        // Both icons here wrap their callbacks in DeferredActionRunner (variants
                        // 14 and 15) rather than ClickAction, using the same rebuild-on-change
                        // rule.
                        primaryAction = DeferredActionRunner(onPrimaryClick, 14)
                        composer.m0(primaryAction)
                    }
                    IconButton(
                        null,
                        R.drawable.settings_easy_note,
                        false,
                        primaryColor,
                        primaryAction as Function0<Unit>,
                        composer,
                        0,
                        5
                    )

                    // A 6f spacer separates the two icons.
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(base, 6f))

                    // contentColor is read again from the same theme for the second icon.
                    val secondaryColor = (composer.j(theme) as AppColors).contentColor
                    val secondaryChanged = composer.f(onSecondaryClick)
                    var secondaryAction = composer.P()
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = DeferredActionRunner(onSecondaryClick, 15)
                        composer.m0(secondaryAction)
                    }
                    IconButton(
                        null,
                        R.drawable.settings_reminder,
                        false,
                        secondaryColor,
                        secondaryAction as Function0<Unit>,
                        composer,
                        0,
                        5
                    )

                    // An 11f spacer is added after the second icon.
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(base, 11f))
                } else {
                    composer.V()
                }
            }
        }
    }
}
