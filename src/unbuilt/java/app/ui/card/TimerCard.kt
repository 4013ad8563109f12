/*
 * Draws a timer card inside an H.v_2 scope. It shows a timer icon, then a column shifted up by 10
 * that holds a title, the remaining time, and a row of two half-width buttons. durationMillis
 * becomes text on each composition, shown as hours and minutes, minutes only, or seconds only.
 * Both buttons use focusRequester and keep a remembered focus flag updated by FocusStateUpdater;
 * each shows a 1.5 border only while its flag is true. onPrimaryClick drives the continue button,
 * onSecondaryClick the cancel button, and onIconClick the header icon.
 */
package app.ui.card

import O6.u0_2

import T0.F0_2

import androidx.compose.foundation.layout.LayoutWeightElement

import app.R
import app.ui.actions.FocusStateUpdater
import app.ui.components.IconButton
import app.ui.theme.AppColors
import app.theme.AppTheme

import app.splash2.N0_2

import g0.T0_2
import g0.U_2
import g0.Z_2

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * All properties are vals, so a new remaining time needs a new instance.
 */
class TimerCard(
    @JvmField val onIconClick: () -> Unit,
    @JvmField val durationMillis: Long,
    @JvmField val focusRequester: x0.q_2,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit
) : Function3<H.v_2, g0.r_2, Int, Unit> {
    override fun invoke(
        scope: H.v_2,
        composer: g0.r_2,
        changed: Int
    ) {
        // If neither bit of 6 is set, 4 or 2 is added depending on composer.f(scope). For example,
        // changed = 0 with a true result gives 4, and (4 and 19) = 0, which is not 18, so the card
        // is drawn.
        var result = changed
        if ((result and 6) == 0) {
            result = result or (if (composer.f(scope)) 4 else 2)
        }
        if (composer.S(result and 1, (result and 19) != 18)) {
            val modifier = s0.m.a
            val horizontalPadding = 12f

            // Header Icon
            val iconModifier = scope.a(
                androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0f, 8f, horizontalPadding, 0f, 9),
                    32f
                ),
                s0.c_2.n
            )
            // One theme key serves every color lookup in this card.
            val theme: T0_2 = AppTheme.localColors
            // The icon is aligned by scope with s0.c_2.n, is 32 in size, and has top and end
            // padding of 8 and 12.
            IconButton(
                iconModifier,
                R.drawable.timer,
                false,
                (composer.j(theme) as AppColors).contentColor,
                onIconClick,
                composer,
                0,
                4
            )

            // Timer Info Column, shifted up by 10
            val columnModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                0f,
                -10f,
                1
            )
            // The column policy. f0 below starts the column node, which the last p(true) ends.
            val columnPolicy = H.s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = s0.a_2.c(composer, columnModifier)
            val constructor = S0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = S0.j_2.f
            g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = S0.j_2.e
            g0.b_2.C(composer, columnLocals, setLocals)
            val setCompositeKeyHash = S0.j_2.g
            // The key hash is written only on the S path or when the stored value differs from
            // columnHash.
            if (composer.S || composer.P() != columnHash) {
                x4.e_2.k(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = S0.j_2.d
            g0.b_2.C(composer, columnMaterialized, setModifier)

            // Title
            val textPadding = 14f
            val titleModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                textPadding,
                0f,
                2
            )
            // The title is the timer_status_time string, padded 14 horizontally.
            val title = u0_2.a0(R.string.timer_status_time, composer)
            com.bumptech.glide.c_2.b(6, 124, 0L, 0L, composer, null, null, title, null, titleModifier)

            // A 10 spacer is placed between the title and the duration.
            H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10f))

            val durationModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.l(modifier, textPadding, 0f, 2),
                1f
            )
            val bold = h1.s_2.h

            // Negative durations become 0, which shows "00 seconds".
            val remainingTime = durationMillis.coerceAtLeast(0L)
            // Minutes and seconds are taken modulo 60, but hours are not. For example, 3,725,000
            // ms gives hours 1, minutes 2 and seconds 5.
            val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60

            // The first nonzero unit decides the text: 3,725,000 gives "01 hours :02 minutes",
            // 125,000 gives "02 minutes", and 45,000 gives "45 seconds". Seconds are dropped once
            // minutes exist. The result is passed as the format argument of duration_seconds.
            val timerText = if (hours > 0) {
                String.format(Locale.ENGLISH, "%02d hours :%02d minutes", hours, minutes)
            } else if (minutes > 0) {
                String.format(Locale.ENGLISH, "%02d minutes", minutes)
            } else {
                String.format(Locale.ENGLISH, "%02d seconds", seconds)
            }

            // Duration Text
            b.b_2.a(
                1572870,
                60,
                0L,
                0L,
                composer,
                null,
                bold,
                u0_2.b0(R.string.duration_seconds, arrayOf<Any>(timerText), composer),
                null,
                durationModifier
            )

            // A 20 spacer is placed before the button row.
            H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 20f))

            // Buttons Row, nested in the column
            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                0f,
                0f,
                0f,
                6f,
                7
            )
            // The row sits inside the still-open column and reuses the constructor and the four
            // setters taken for the column.
            val rowPolicy = H.e0_2.a(H.i_2.a, s0.c_2.k, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s0.a_2.c(composer, rowModifier)
            // The row node starts here. The first p(true) at the end closes it, before the column.
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, rowPolicy, setMeasurePolicy)
            g0.b_2.C(composer, rowLocals, setLocals)
            if (composer.S || composer.P() != rowHash) {
                x4.e_2.k(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            g0.b_2.C(composer, rowMaterialized, setModifier)

            val empty: U_2 = g0.m.a
            // Both focus flags start as false and are created only on the first run. The border
            // choice below reads them.
            var continueFocusedSlot = composer.P()
            if (continueFocusedSlot == empty) {
                continueFocusedSlot = g0.b_2.w(false)
                composer.m0(continueFocusedSlot)
            }
            val focused_continue = continueFocusedSlot as Z_2
            var cancelFocusedSlot = composer.P()
            if (cancelFocusedSlot == empty) {
                cancelFocusedSlot = g0.b_2.w(false)
                composer.m0(cancelFocusedSlot)
            }
            val focused_cancel = cancelFocusedSlot as Z_2

            // Continue Button (50% width)
            val buttonHeight = 48f
            // Height 48 with weight 0.5 and fill true split the row evenly with the cancel button.
            // Both buttons attach the same focusRequester.
            val continueModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight)
                        .d(LayoutWeightElement(0.5f, true)),
                    focusRequester
                ),
                horizontalPadding,
                0f,
                2
            )
            // FocusStateUpdater variant 7 writes into focused_continue. It is created once and
            // reused.
            var continueFocusChanged = composer.P()
            if (continueFocusChanged == empty) {
                continueFocusChanged = FocusStateUpdater(focused_continue, 7)
                composer.m0(continueFocusChanged)
            }
            val continueFocusable = androidx.compose.ui.focus.a_2.c(
                continueModifier,
                continueFocusChanged as FocusStateUpdater
            )
            val noInspectorInfo = F0_2.a
            // onPrimaryClick is attached both here, through ClickModifierFactory, and as the
            // button's own click.
            val continueClickable = s0.a_2.a(
                continueFocusable,
                noInspectorInfo,
                ClickModifierFactory(onPrimaryClick, 1)
            )
            val continueBorder: s0.p_2
            // A 1.5 border in borderColor is added only while focused. The branches use different
            // b0 keys so the following p(false) stays balanced.
            if (focused_continue.value as Boolean) {
                composer.b0(-1745942415)
                continueBorder = O9.b_2.c(modifier, 1.5f, (composer.j(theme) as AppColors).borderColor, O.f_2.a)
                composer.p(false)
            } else {
                composer.b0(-1745641126)
                composer.p(false)
                continueBorder = modifier
            }
            // The continue button uses the theme buttonColor.
            N0_2.a(
                onPrimaryClick,
                continueClickable.d(continueBorder),
                false,
                null,
                d0.m.a((composer.j(theme) as AppColors).buttonColor, composer),
                null,
                null,
                CardComposables.continueButtonContent,
                composer,
                805306368,
                492
            )

            // Cancel Button (50% width)
            val cancelModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight)
                        .d(LayoutWeightElement(0.5f, true)),
                    focusRequester
                ),
                horizontalPadding,
                0f,
                2
            )
            // Variant 8 feeds focused_cancel, mirroring the continue button.
            var cancelFocusChanged = composer.P()
            if (cancelFocusChanged == empty) {
                cancelFocusChanged = FocusStateUpdater(focused_cancel, 8)
                composer.m0(cancelFocusChanged)
            }
            val cancelFocusable = androidx.compose.ui.focus.a_2.c(
                cancelModifier,
                cancelFocusChanged as FocusStateUpdater
            )
            val cancelClickable = s0.a_2.a(
                cancelFocusable,
                noInspectorInfo,
                ClickModifierFactory(onSecondaryClick, 1)
            )
            // Starts as the plain modifier and is replaced by the border only when focused_cancel
            // is true.
            var cancelBorder: s0.p_2 = modifier
            if (focused_cancel.value as Boolean) {
                composer.b0(-1744085391)
                cancelBorder = O9.b_2.c(modifier, 1.5f, (composer.j(theme) as AppColors).borderColor, O.f_2.a)
                composer.p(false)
            } else {
                composer.b0(-1743784102)
                composer.p(false)
            }
            // The cancel button uses secondaryButtonColor, which keeps it visually apart from
            // continue.
            N0_2.a(
                onSecondaryClick,
                cancelClickable.d(cancelBorder),
                false,
                null,
                d0.m.a((composer.j(theme) as AppColors).secondaryButtonColor, composer),
                null,
                null,
                CardComposables.cancelButtonContent,
                composer,
                805306368,
                492
            )

            // Close the row and the column nodes
            composer.p(true)
            // The row was started last, so it is closed first; this second call then closes the
            // column.
            composer.p(true)
        } else {
            // Reached when the skip test fails, in which case nothing in the card is emitted.
            composer.V()
        }
    }
}
