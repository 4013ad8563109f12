/*
 * Composable content for a constraint layout that places an icon and one line of text inside
 * columnScope. Each pass records the scope's helper hash, resets the scope and creates two
 * references. It constrains the icon with a remembered RefConstraintLambda and the text with the
 * shared startTopEndWrapped block. At the end it compares the hash and calls onChanged if it
 * moved. The text flag picks the icon resource and the order of the 16 and 9 arguments in the text
 * modifier; highlighted and enabled together choose the icon filter and the text color.
 */
package app.ui

import app.theme.AppTheme
import app.theme.ThemeColors
import constraintlayout.ConstrainReceiver
import constraintlayout.ConstraintLayoutScope
import fontutil.FontFamilies
import fonts.FontWeight
import graphics.BlendColorFilter
import graphics.ColorValue
import helpers.RefConstraintLambda
import app.splash2.Text
import painters.PainterResources
import resources.UiManagerInitSite
import runtime.Composer
import runtime.ComposerDefaults
import app.style2.TextAlignment
import uicore.BaseModifier
import uilayout.ContentScale
import com.bumptech.glide.AppUtils

class StatusLabelLambda(
    val columnScope: ConstraintLayoutScope,
    val onChanged: () -> Unit,
    val text: Boolean,
    val enabled: Boolean,
    val highlighted: Boolean
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Example: int = 2 gives (2 and 11) xor 2 = 0, so the body is skipped if the composer is
        // skipping. int = 3 gives 1, so the body always runs.
        if (((int and 0xb) xor 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        val helpersHash = this.columnScope.helpersHashCode
        // The hash must be read before reset, since the comparison at the end measures only what
        // this pass did to the scope.
        this.columnScope.reset()
        composer.startReplaceGroup(207723018)

        val constraintScope =
            this.columnScope.createRefs().scope as ConstraintLayoutScope

        val startAnchor = constraintScope.createRef()
        val isToggle = constraintScope.createRef()

        val isHighlighted = this.text
        val iconResId = if (isHighlighted) {
            2131231090
        } else {
            2131231091
        }

        val icon = PainterResources.painterResource(iconResId, 0, composer)
        // The RefConstraintLambda captures isToggle, so it is rebuilt whenever changed reports a
        // new reference and is otherwise reused from the slot.
        val changed = composer.changed(isToggle)

        var positionState = composer.rememberedValue()
        val nullPlaceholder = ComposerDefaults.empty
        if (changed || positionState === nullPlaceholder) {
            positionState = RefConstraintLambda(isToggle, 12)
            composer.updateRememberedValue(positionState)
        }

        val function1 = positionState as (ConstrainReceiver) -> Unit
        val baseModifier = BaseModifier.instance
        val modifierWithStart =
            ConstraintLayoutScope.constrainAs(baseModifier, startAnchor, function1)

        val enabled = this.enabled
        val isHighlighted2 = this.highlighted

        // Both branches open a replace group with their own key. Only the else branch reads the
        // theme inside it; the highlighted-and-enabled branch closes its group at once and uses
        // ColorValue.contrast.
        val filterColor = if (isHighlighted2 && enabled) {
            composer.startReplaceGroup(208605246)
            composer.end(false)
            BlendColorFilter(ColorValue.contrast, 5)
        } else {
            composer.startReplaceGroup(208498637)
            val avColor = (composer.consume(AppTheme.contentColorLocal) as ThemeColors).iconTint
            val filter = BlendColorFilter(avColor, 5)

            composer.end(false)
            filter
        }

        val coil = ContentScale.fit
        com.bumptech.glide.d_2.a(
            icon,
            null,
            modifierWithStart,
            null,
            coil,
            0.0f,
            filterColor, composer,
            24624,
            40
        )

        val textLabel = UiManagerInitSite.stringResource(2131952678, composer)

        // startTopEndWrapped is a shared companion instance, so it is stored once and never needs
        // rebuilding.
        var startPositionState = composer.rememberedValue()
        if (startPositionState === nullPlaceholder) {
            startPositionState = ConstraintLambda.startTopEndWrapped
            composer.updateRememberedValue(startPositionState)
        }

        val startConstraint = startPositionState as (ConstrainReceiver) -> Unit
        val layoutModifier = ConstraintLayoutScope.constrainAs(
            baseModifier,
            isToggle,
            startConstraint
        )

        // The two float arguments swap places. Example: text false passes 16 then 9; text true
        // passes 9 then 16.
        val textModifier = androidx.compose.foundation.layout.a_2.h(
            if (!this.text) {
                layoutModifier.then(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 16.0f, 0.0f, 9.0f, 0.0f, 10)
                )
            } else {
                layoutModifier.then(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 9.0f, 0.0f, 16.0f, 0.0f, 10)
                )
            },
            0.0f,
            -3.0f,
            1
        )

        // Same condition as the filter: only highlighted and enabled together give activeText.
        val textColor = if (isHighlighted2 && enabled) {
            ColorValue.activeText
        } else {
            ColorValue.contrast
        }

        val fontSize = AppUtils.sp(10)
        val fontWeight = FontWeight.medium
        val fontFamily = FontFamilies.of(
            android.support.v4.media.session.a_2.e(
                2131296261,
                null,
                14
            )
        )

        Text(
            textLabel, textModifier,
            textColor, fontSize,
            fontWeight, fontFamily,
            0L, null, TextAlignment(5),
            0L, 2, false, 1, 0, null, composer,
            199680, 3120, 120208
        )

        composer.end(false)

        // onChanged fires only when creating refs changed the helper hash, not on every pass.
        if (this.columnScope.helpersHashCode != helpersHash) {
            this.onChanged()
        }
    }
}
