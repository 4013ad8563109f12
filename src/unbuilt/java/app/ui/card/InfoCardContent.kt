/*
 * Fills a column-scope card with an optional image, a title, a description and a full-width action
 * button, under a top row holding a single icon button. All text and callbacks come from
 * constructor fields, and colours come from the theme colours read from the composer. The top row
 * and the optional image box are emitted as explicit nodes. The text and buttons go through
 * library calls. `onActionClick` drives the top icon button and `onClick` drives the bottom
 * button.
 */
package app.ui.card

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import checks.Preconditions
import app.tunnel.ui.ComposeHelpers
import dimens.Dimens
import fonts.FontFamilies
import foundation.Arrangements
import foundation.Boxes
import foundation.ColumnScope
import foundation.Rows
import foundation.Spacers
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import lambdas.ComposableLambdas
import material.ButtonStyles
import material.Buttons
import material.Texts
import painters.Painters
import resources.Strings
import runtime.ComposeRuntime
import runtime.Composer
import shapes.Shapes
import text.FontWeights
import textstyle.TextAlign
import theme.AppColors
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierFactories
import uinode.UiNodeOps
import cardlambdas.ButtonLabel

/**
 * `iconRes` is only loaded when `showIcon` is true. `contentDescription` feeds the bottom button's
 * label lambda, not the image, which takes its description from a string resource.
 */
class InfoCardContent(
    @JvmField val showIcon: Boolean,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val onActionClick: () -> Unit,
    @JvmField val iconRes: Int,
    @JvmField val contentDescription: String
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // This body never reads `scope`, so only the caller's `changed` bits decide whether it
        // runs or skips. It skips only when the composer allows it and `changed` and 17 equal 16.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val modifier = EmptyModifier.instance
            // The card's padding is computed in dp through Dimens, so it follows the current
            // density.
            val paddingValues = a_2.j(
                c_2.d(modifier, 1.0f), Dimens.dp(8, composer)
            )

            // Top row: flexible space followed by the icon button
            val alignment = Alignments.top
            // The row node is opened here and closed by the `end(true)` after the icon button.
            // Only the spacer and the icon button sit inside it.
            val density = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 0)

            val changedHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val updateHash = composer.currentLocals()
            val modifierEvaluated = ModifierFactories.materialize(composer, paddingValues)

            val applier = UiNodeOps.nodeFactory
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(applier)
            } else {
                composer.useNode()
            }

            ComposeRuntime.update(composer, density, UiNodeOps.measurePolicySetter)
            ComposeRuntime.update(composer, updateHash, UiNodeOps.localsSetter)

            val block = UiNodeOps.keyHashSetter
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), changedHash)) {
                ComposeHelpers.applyKeyHash(changedHash, composer, changedHash, block)
            }

            ComposeRuntime.update(composer, modifierEvaluated, UiNodeOps.modifierSetter)

            // The constant 1.0 always passes this check. It mirrors the weight rule.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The spacer is the row's only weighted child, so it takes all width the icon button
            // leaves, and the button ends up at the far edge.
            Spacers.spacer(composer, LayoutWeightElement(1.0f, true))

            val onClickAction = onActionClick
            val iconPainter = CardContents.iconButtonContent
            // The icon button gets no modifier, and its content comes from the shared
            // `CardContents.iconButtonContent`.
            Buttons.iconButton(
                onClickAction,
                null,
                false,
                null,
                iconPainter,
                composer,
                196608,
                30
            )

            // Closes the top row node before anything is placed below it in the column.
            composer.end(true)
            // Optional image in a centered box above the title
            if (showIcon) {
                // Both branches open exactly one replace group, with different keys. The single
                // `end(false)` after the if closes whichever one was opened, so adding or removing
                // a group in one branch would unbalance it.
                composer.startReplaceGroup(-1779359818)
                val imagePadding = c_2.f(
                    c_2.d(modifier, 1.0f),
                    Dimens.dp(82, composer)
                )

                val boxAlignment = Alignments.center
                // The box centres its one child, and the box node is reused or created with the
                // same factory as the row.
                val boxMeasurePolicy = Boxes.boxMeasurePolicy(boxAlignment, false)
                val boxRowChanged = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxUpdateHash = composer.currentLocals()
                val boxModifierEvaluated = ModifierFactories.materialize(composer, imagePadding)

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(applier)
                } else {
                    composer.useNode()
                }

                ComposeRuntime.update(composer, boxMeasurePolicy, UiNodeOps.measurePolicySetter)
                ComposeRuntime.update(composer, boxUpdateHash, UiNodeOps.localsSetter)

                val blockUpdate = UiNodeOps.keyHashSetter
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxRowChanged)) {
                    ComposeHelpers.applyKeyHash(boxRowChanged, composer, boxRowChanged, blockUpdate)
                }

                ComposeRuntime.update(composer, boxModifierEvaluated, UiNodeOps.modifierSetter)

                val imageSize = c_2.l(modifier, Dimens.dp(80, composer))
                // The painter is loaded from `iconRes` only in this branch. A false `showIcon`
                // never touches the resource.
                val painterDrawable = Painters.painterResource(iconRes, 0, composer)
                com.bumptech.glide.d_2.a(
                    painterDrawable,
                    Strings.stringResource(2131951703, composer),
                    imageSize,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    120
                )
                // Closes the box node. The spacer after it is a sibling of the box in the column,
                // not inside it.
                composer.end(true)

                val spacerSize = Dimens.dp(8, composer)
                val spacerModifier = c_2.f(modifier, spacerSize)
                Spacers.spacer(composer, spacerModifier)
            } else {
                // Opens an empty group so the shared `end(false)` below has something to close.
                composer.startReplaceGroup(-1781942428)
            }

            composer.end(false)
            // Title and description both use 20 dp on their start side, so their text starts at
            // the same inset.
            val titlePadding = a_2.l(c_2.d(modifier, 1.0f), Dimens.dp(20, composer), 0.0f, 2)
            val titleFontSize = Dimens.sp(16, composer)

            // The title and the description both use the theme's text colour. The title is bold at
            // 16 sp, and the description is semiBold at 11 sp.
            val theme = composer.consume(ThemeLocals.colors) as AppColors
            val primaryColor = theme.text

            val fontWeight = FontWeights.bold
            // Both texts build their font family from the same font resource.
            val titleStyle = FontFamilies.fontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            val maxLines = TextAlign(3)
            Texts.text(
                title,
                titlePadding,
                primaryColor,
                titleFontSize,
                fontWeight,
                titleStyle,
                0L,
                null,
                maxLines,
                0L,
                0,
                false,
                1,
                0,
                null,
                composer,
                196608,
                3072,
                122256
            )

            // Mask 8 with four values differs from the title's padding call, so the description
            // gets its own set of insets around a 10 dp top gap.
            val descriptionPadding = a_2.n(
                c_2.d(modifier, 1.0f),
                Dimens.dp(20, composer),
                Dimens.dp(10, composer),
                Dimens.dp(20, composer),
                0.0f,
                8
            )
            val descFontSize = Dimens.sp(11, composer)

            val descFontWeight = FontWeights.semiBold
            val descColor = (composer.consume(ThemeLocals.colors) as AppColors).text
            val descStyle = FontFamilies.fontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14))

            val descMaxLines = TextAlign(3)
            Texts.text(
                description,
                descriptionPadding,
                descColor,
                descFontSize,
                descFontWeight,
                descStyle,
                0L,
                null,
                descMaxLines,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                196608,
                0,
                130448
            )

            // The button gets 16 dp below it, and its height is then fixed at 40 dp in the next
            // line.
            val buttonPadding = a_2.m(
                c_2.d(modifier, 1.0f),
                Dimens.dp(20, composer),
                Dimens.dp(10, composer),
                Dimens.dp(20, composer),
                Dimens.dp(16, composer)
            )
            val buttonSize = c_2.f(buttonPadding, Dimens.dp(40, composer))

            // The shape is rounded by a 50 percent corner value, and the button colour is the
            // theme's primary.
            val shape = Shapes.roundedCornerPercent(50)
            val buttonColor = ButtonStyles.colors(
                (composer.consume(ThemeLocals.colors) as AppColors).primary,
                composer
            )
            // The label lambda is remembered under a fixed key, built from `contentDescription`
            // with variant 1.
            val contentPadding = ComposableLambdas.rememberLambda(648682958, ButtonLabel(contentDescription, 1), composer)
            // The bottom button calls `onClick`. The top icon button calls `onActionClick`
            // instead.
            Buttons.button(
                onClick,
                buttonSize,
                false,
                shape,
                buttonColor,
                null,
                null,
                contentPadding,
                composer,
                805306368,
                484
            )
        } else {
            // Skipping keeps the previous row, image, texts and button untouched.
            composer.skipToGroupEnd()
        }
    }
}
