/*
 * Supplies the bodies of many small composable content lambdas through one Function3 class. The
 * caller passes a layout scope, a UiComposer and an Int change mask, and the stored index picks
 * which body runs. Almost every body first asks the composer whether to execute and otherwise
 * calls skipToGroupEnd. Bodies that emit a container open a reusable node, create it when
 * inserting or reuse it otherwise, push the measure policy, local map, key hash and materialized
 * modifier into it, emit children in order and close it with end(true). Text comes from
 * StringResources by resource ID, and colours come from ColorDefaults or from the AppColors read
 * through ThemeLocals.localColors. Besides index, the class keeps no state of its own.
 */
package app.screens

import android.graphics.Color
import androidx.compose.foundation.layout.LayoutWeightElement
import app.language.ui.LanguageComposables
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.CardLayout
import checks.Preconditions
import composeutil.NodeHelpers
import dimens.ScaledSizes
import fontstyle.FontWeights
import graphics.ColorDefaults
import graphics.ColorMath
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnContentScope
import layout.ColumnLayouts
import layout.RowContentScope
import layout.RowLayouts
import layout.Spacers
import lazy.LazyItemContext
import material.IconComposables
import material.TextComposables
import material.TooltipBoxScope
import material.TooltipColorDefaults
import material.Tooltips
import node.UiNodeSetters
import painter.Painters
import resources.StringResources
import runtime.NodeUpdates
import runtime.UiComposer
import shapes.RoundedShapes
import shimmer.Placeholders
import textalign.TextAlignValue
import textstyle.TextStyleSpec
import typeface.FontFamilies
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import kotlin.jvm.functions.Function3

/**
 * Composable content for cards, buttons, tooltips and list items, selected by [index].
 */
class ComposeScreenLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Used for index 18. Emits one box built on c_2.d(EmptyModifier, 1.0f) that centres its
     * content, and inside it a 14 sp bold text in ColorDefaults.contentColor. Index 6 emits the
     * same layout, padding and colour but reads a different string resource.
     */
    private fun boxedCardText(p1: Any?, p2: Any?, p3: Any?): Any {
        // The cast only checks the scope type and p1 is not used afterwards. A caller that passes
        // another scope type gets a ClassCastException before anything is emitted.
        p1 as ColumnContentScope
        val composer = p2 as UiComposer
        // A null or non-Int p3 makes this cast throw, so the change mask is mandatory.
        val changed = p3 as Int
        // The first argument is bit 0 of changed. The second is false only when bit 4 is set and
        // bit 0 is clear. For example, changed = 16 gives 16 and 0x11 = 16, so false; changed = 17
        // gives 17 and changed = 0 gives 0, both true. When shouldExecute returns false nothing is
        // emitted, and skipToGroupEnd lets the composer step over this group's earlier content.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = EmptyModifier.instance
            val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // The measure policy is built before the node starts, so it is ready to be pushed by
            // NodeUpdates.set right after createNode or useNode.
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
            // Both the key hash and the local map are captured before startReusableNode and
            // applied to the node afterwards. The hash is later compared with the composer's
            // remembered value to decide whether it must be applied again.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            // The materialized result, not boxModifier itself, is what the node receives last
            // through setModifier.
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = UiNodeSetters.nodeFactory
            // Opens the node that composer.end(true) closes below. Everything emitted in between
            // becomes its content, so these two calls must stay paired one to one.
            composer.startReusableNode()
            // When inserting is true, a fresh node is built from nodeFactory. Otherwise the
            // existing node is kept and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The node is updated in a fixed order: measure policy, local map, key hash, then
            // modifier.
            NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is applied when the node is new, or when the remembered value differs
            // from keyHash. On a recomposition where the hash is unchanged, this step is skipped.
            // keyHash is passed twice, as given.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
            val padding = 8f
            // textModifier is derived from the plain EmptyModifier rather than from boxModifier,
            // so what a_2.k adds with 8f and 8f applies only to the text.
            val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, padding)
            val text = StringResources.getString(2131951696, composer)
            val fontSize = TextUnits.sp(14)
            val color = ColorDefaults.contentColor
            // The FontFamily wraps what a_2.e returns for font resource 2131296261. Most texts in
            // this class use that ID; infoCardColumn and weightedButtonRow use other font IDs.
            val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            // The three trailing Ints are passed through to TextComposables.text unchanged. Among
            // the boxed texts, those coloured with ColorDefaults.contentColor pass 200112 first,
            // while those coloured from AppColors pass 199728.
            TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
            // Closes the box node; the text above is its only child.
            composer.end(true)
        } else {
            // Reached when shouldExecute is false; no node is started, so no matching end call is
            // needed.
            composer.skipToGroupEnd()
        }
        // Every body returns Unit; the Any return type only satisfies Function3.
        return Unit
    }

    /**
     * Used for index 19. Draws a 14 sp bold label in ColorDefaults.contentColor through a_2.c. It
     * opens no layout node, so it has no end call.
     */
    private fun buttonLabel(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Size and weight travel inside TextStyleSpec instead of as separate arguments. The
            // last value of the spec is 16744441 here and in iconButtonContent, and is passed as
            // given.
            android.support.v4.media.session.a_2.c(null, StringResources.getString(2131952700, composer),
                TextStyleSpec(0L, TextUnits.sp(14), FontWeights.bold, null, 0L, null, 3, 0L, 16744441), 0, 0,
                ColorDefaults.contentColor, composer, 196608, 25)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 20. Emits three siblings into the caller's row in call order: an icon painted
     * from drawable 2131231224, a Spacer whose modifier is c_2.p with 4f, and a 12 sp bold label.
     * The icon and the label share the colour that ColorMath.fromLong builds from the same
     * literal.
     */
    private fun iconButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The painter is loaded with the composer on each executed pass, before the spacer and
            // label. Reordering these calls reorders the children in the row.
            IconComposables.icon(Painters.load(2131231224, 0, composer), null, null,
                ColorMath.fromLong(4294967295L), composer, 3120, 4)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(EmptyModifier.instance, 4f))
            android.support.v4.media.session.a_2.c(null, StringResources.getString(2131952650, composer),
                TextStyleSpec(0L, TextUnits.sp(12), FontWeights.bold, null, 0L, null, 3, 0L, 16744441), 0, 0,
                ColorMath.fromLong(4294967295L), composer, 196608, 25)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 21. Emits a centred box whose content is an image drawn by
     * com.bumptech.glide.d_2.a. The image comes from drawable 2131231182, takes an empty string as
     * its second argument and uses a modifier from a_2.j with 8f.
     */
    private fun cardImage(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The box modifier is the ready value c_2.c, not a modifier derived from EmptyModifier
            // as in the other boxes.
            val boxModifier = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
            val imageModifier = androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, 8f)
            // The empty string and the null arguments are passed as is; the trailing 432 and 120
            // are flag values passed through unchanged.
            com.bumptech.glide.d_2.a(Painters.load(2131231182, 0, composer), "", imageModifier, null, null, 0.0f,
                null, composer, 432, 120)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 22. Builds a row of placeholder shapes: a leading box, a weighted column of
     * two bars, and a trailing box. The row's children are spaced by 10f and centred vertically.
     * Each shape is an empty box whose modifier goes through Placeholders.placeholder with corner
     * radius 50f. The row and the column are each opened as a reusable node and closed by the two
     * end(true) calls in reverse order.
     */
    private fun placeholderRow(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val rowModifier = androidx.compose.foundation.layout.c_2.c
            // spacing serves twice: as the gap in Arrangements.spacedBy and as the c_2.f argument
            // for the first bar. Changing it moves both.
            val spacing = 10f
            val rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically,
                composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The setters, factory and setKeyHash are held in locals because the inner column node
            // uses the same ones.
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            NodeUpdates.set(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            NodeUpdates.set(composer, materialized, setModifier)
            val modifier = EmptyModifier.instance
            val edge = 14f
            // For the leading shape, a_2.n takes edge (14f) in its first position with mask 14,
            // then c_2.l takes 34f. The trailing shape mirrors it: edge goes in the third
            // position, with mask 11 and 28f.
            val leadingModifier = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.layout.a_2.n(modifier, edge, 0.0f, 0.0f, 0.0f, 14), 34f)
            val cornerRadius = 50f
            BoxLayouts.box(Placeholders.placeholder(leadingModifier, cornerRadius, composer), composer, 0)
            // With the literal 1.0f this condition is always false, so Preconditions.fail is not
            // reached. It would only fire if the weight literal became zero or less.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The weight element alone is materialized as the column's modifier. The column
            // therefore takes its share of the row's remaining width with weight 1.0 and fill set
            // to true.
            val weightElement = LayoutWeightElement(1.0f, true)
            // The two bars are stacked with a 6f gap and aligned to the start.
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(6f), Alignments.start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(composer, weightElement)
            // Second reusable node, nested inside the row. Its setup repeats the row's steps with
            // the column's own measure policy, local map, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, columnLocalMap, setLocalMap)
            // The comparison uses columnKeyHash, which was read after the row node started, not
            // the row's keyHash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeUpdates.set(composer, columnMaterialized, setModifier)
            // First bar: c_2.d with 0.9f, then c_2.f with spacing (10f). The second bar uses 0.6f
            // and 8f, so the two bars differ in both arguments.
            BoxLayouts.box(Placeholders.placeholder(androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 0.9f), spacing), cornerRadius, composer),
                composer, 0)
            BoxLayouts.box(Placeholders.placeholder(androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 0.6f), 8f), cornerRadius, composer),
                composer, 0)
            // Closes the column. The trailing box emitted next is therefore a child of the row,
            // after the column.
            composer.end(true)
            BoxLayouts.box(Placeholders.placeholder(androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, edge, 0.0f, 11), 28f),
                cornerRadius, composer), composer, 0)
            // Closes the row opened first.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 23. Draws a 16 sp text in the grey parsed from "#999999", with 1 sp letter
     * spacing. Its modifier comes from a_2.l with ScaledSizes.dp(6, composer) and mask 2. The
     * weight argument is null here, whereas most labels in this class pass FontWeights.bold.
     */
    private fun paddedButtonText(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources.getString(2131952738, composer)
            val fontSize = TextUnits.sp(16)
            // Color.parseColor runs on every executed pass and converts the string into an Int
            // that ColorMath.fromInt wraps.
            val color = ColorMath.fromInt(Color.parseColor("#999999"))
            val letterSpacing = TextUnits.sp(1)
            val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            // ScaledSizes.dp takes the composer, so this value is computed during composition
            // rather than from a plain literal.
            val horizontalPadding = ScaledSizes.dp(6, composer)
            TextComposables.text(text,
                androidx.compose.foundation.layout.a_2.l(EmptyModifier.instance, horizontalPadding, 0.0f, 2), color,
                fontSize, null, fontFamily, letterSpacing, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer,
                12585984, 3120, 120112)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 25, inside a lazy list item. Shows the title from string 2131951694 through
     * LanguageComposables.sectionTitle, passing null as its first argument. Index 24 runs the same
     * code inline.
     */
    private fun sectionItem(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as LazyItemContext
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            LanguageComposables.sectionTitle(null, StringResources.getString(2131951694, composer), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 26. Renders through a_2.c a 16 sp bold label with 1 sp letter spacing and
     * font 2131296261, all packed into TextStyleSpec. The 2 and 1 that follow the spec are passed
     * as given, where the other a_2.c callers pass 0 and 0.
     */
    private fun boldButtonLabel(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources.getString(2131952492, composer)
            val fontSize = TextUnits.sp(16)
            val letterSpacing = TextUnits.sp(1)
            val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            val weight = FontWeights.bold
            android.support.v4.media.session.a_2.c(null, text,
                TextStyleSpec(0L, fontSize, weight, fontFamily, letterSpacing, null, 3, 0L, 16744281), 2, 1,
                ColorDefaults.contentColor, composer, 224256, 1)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 27. Emits a column arranged from the top and aligned to the start. It holds a
     * 20 sp title in the theme accent colour, then three CardLayout.iconRow entries, each pairing
     * a drawable ID with a string resource. The entries are laid out in call order below the
     * title.
     */
    private fun infoCardColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val verticalPadding = 18f
            val modifier = EmptyModifier.instance
            // verticalPadding (18f) is used twice: as the second a_2.k argument for the column and
            // as the offset of the first icon row. Changing it moves both.
            val columnModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.k(modifier, 20f, verticalPadding), 1.0f)
            val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
            val title = StringResources.getString(2131952951, composer)
            val fontSize = TextUnits.sp(20)
            // Line height uses TextUnits.spOf(1.4); the other texts here pass 0L or
            // TextUnits.unspecified().
            val lineHeight = TextUnits.spOf(1.4)
            // The title passes a null modifier and TextAlignValue(5), where the other texts use 3.
            // The consumed local must be an AppColors, or the cast throws.
            TextComposables.text(title, null, (composer.consume(ThemeLocals.localColors) as AppColors).accent, fontSize,
                null, FontFamilies.of(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                TextAlignValue(5), lineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119218)
            // The first icon row gets verticalPadding in a_2.n's second position with mask 13. The
            // next two get rowSpacing (12f) in the same position.
            CardLayout.iconRow(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                2131231272, StringResources.getString(2131952595, composer), composer, 6)
            val rowSpacing = 12f
            CardLayout.iconRow(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, rowSpacing, 0.0f, 0.0f, 13),
                2131231093, StringResources.getString(2131951675, composer), composer, 6)
            CardLayout.iconRow(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, rowSpacing, 0.0f, 0.0f, 13),
                2131231257, StringResources.getString(2131952861, composer), composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 28. Emits a vertically centred row whose modifier is c_2.d with 1.0f, wrapped
     * by a_2.l with ScaledSizes.dp(6, composer) and mask 1. The row's only child is a weighted 13
     * sp text in font 2131296259. The else branch of invoke runs the same body.
     */
    private fun weightedButtonRow(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowContentScope
        val composer = p2 as UiComposer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f), 0.0f,
                ScaledSizes.dp(6, composer), 1)
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
            val text = StringResources.getString(2131952797, composer)
            // This guard comes before the LayoutWeightElement is built; with the literal weight it
            // never fails.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            // Unlike TextUnits.sp elsewhere, this size is computed with the composer.
            val fontSize = ScaledSizes.sp(13, composer)
            val color = ColorDefaults.contentColor
            val letterSpacing = TextUnits.sp(1)
            // The weight element is the text's whole modifier, so the text takes the row space
            // left after the row's other content, which is none here.
            TextComposables.text(text, weightElement, color, fontSize, null,
                FontFamilies.of(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12583296, 3120, 120112)
            // Closes the row; the weighted text is its only child.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on index with no range check. Indices 0 to 28 select specific content, and any
     * other value, negative ones included, reaches else, which matches index 28. p1 must be the
     * scope each branch casts to: TooltipBoxScope, RowContentScope, ColumnContentScope or
     * LazyItemContext. A wrong scope throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base for the inline branches; the private methods read EmptyModifier.instance
        // themselves.
        val modifier = EmptyModifier.instance
        return when (index) {
            0 -> {
                // Index 0 is the only branch without a shouldExecute check, so plainTooltip is
                // called on every invocation.
                val scope = p1 as TooltipBoxScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // The tooltip colours derive from the theme's tooltipBackground, read with the
                // composer and passed to TooltipColorDefaults.colors.
                val colors = TooltipColorDefaults.colors(
                    (composer.consume(ThemeLocals.localColors) as AppColors).tooltipBackground, composer)
                // The body is ComposableLambdas.tooltipContent and the shape is
                // RoundedShapes.rounded(16). The flag keeps bits 1 to 3 of changed and adds fixed
                // high bits. For example, changed = 0x1F gives 0x1F and 0xE = 0xE, then
                // 0x3000000E; changed = 1 gives 0x30000000.
                Tooltips.plainTooltip(scope, null, 0L, RoundedShapes.rounded(16), colors, 0.0f, 0.0f,
                    ComposableLambdas.tooltipContent, composer, (changed and 0xe) or 0x30000000)
                Unit
            }
            1 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Index 1 draws a 14 sp bold accent-coloured text with no modifier and an
                    // unspecified line height. Index 8 is the same shape with string 2131952028 at
                    // 16 sp.
                    val text = StringResources.getString(2131951790, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).accent
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    val weight = FontWeights.bold
                    val lineHeight = TextUnits.unspecified()
                    TextComposables.text(text, null, color, fontSize, weight, fontFamily, 0L, null, TextAlignValue(3),
                        lineHeight, 2, false, 1, 0, null, composer, 199680, 3126, 119186)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indices 2, 3, 4 and 9 share this shape: a modifier from c_2.s(modifier, 3), bold
            // text and 1 sp letter spacing. They differ only in string ID, size (16 sp for index
            // 9) and colour (accent for index 3, contentColor for the others).
            2 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources.getString(2131951969, composer)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(modifier, 3)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val letterSpacing = TextUnits.sp(1)
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily,
                        letterSpacing, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12783024, 3120,
                        120080)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources.getString(2131951775, composer)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(modifier, 3)
                    val fontSize = TextUnits.sp(14)
                    // With the accent colour, the first flag becomes 12782640 instead of the
                    // 12783024 used by the contentColor siblings.
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).accent
                    val letterSpacing = TextUnits.sp(1)
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily,
                        letterSpacing, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12782640, 3120,
                        120080)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Index 4 matches index 2 except for the string resource.
                    val text = StringResources.getString(2131952925, composer)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(modifier, 3)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val letterSpacing = TextUnits.sp(1)
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily,
                        letterSpacing, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12783024, 3120,
                        120080)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indices 5, 6, 14, 15, 16 and 17 emit the same centred box on c_2.d(modifier, 1.0f)
            // with one bold 14 sp text inside. Indices 5 and 17 take AppColors.cardText, index 15
            // takes accent, and the rest take contentColor. Indices 5, 6 and 17 pass 8f and 8f to
            // a_2.k; indices 14 to 16 pass 8f and 10f.
            5 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val padding = 8f
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, padding)
                    val text = StringResources.getString(2131952622, composer)
                    val fontSize = TextUnits.sp(14)
                    // cardText comes from the consumed AppColors, which is why the first flag here
                    // is 199728 rather than 200112.
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).cardText
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val padding = 8f
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, padding)
                    // Index 6 reads the same string resource as indices 1 and 15, but styles it
                    // differently.
                    val text = StringResources.getString(2131951790, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Index 7 passes 0.9f to c_2.d where its siblings pass 1.0f, and pads its text
                    // with 8f and 10f.
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.9f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8f, 10f)
                    val text = StringResources.getString(2131951889, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Index 8 is index 1 with a different string and 16 sp.
                    val text = StringResources.getString(2131952028, composer)
                    val fontSize = TextUnits.sp(16)
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).accent
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    val weight = FontWeights.bold
                    val lineHeight = TextUnits.unspecified()
                    TextComposables.text(text, null, color, fontSize, weight, fontFamily, 0L, null, TextAlignValue(3),
                        lineHeight, 2, false, 1, 0, null, composer, 199680, 3126, 119186)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Index 9 is index 2 with a different string and 16 sp.
                    val text = StringResources.getString(2131951888, composer)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(modifier, 3)
                    val fontSize = TextUnits.sp(16)
                    val color = ColorDefaults.contentColor
                    val letterSpacing = TextUnits.sp(1)
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily,
                        letterSpacing, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12783024, 3120,
                        120080)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Index 10 emits a row centred both ways, sized by c_2.d with 1.0f and then c_2.f with
            // 48f. The row holds an icon from drawable 2131231094 with modifier c_2.l(16f),
            // followed by a label offset by a_2.n with 6f in its first position. The icon and the
            // label share ColorDefaults.contentColor.
            10 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val baseModifier = EmptyModifier.instance
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 48f)
                    val verticalAlignment = Alignments.centerVertically
                    val measurePolicy = RowLayouts.measurePolicy(Arrangements.center, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val iconPainter = Painters.load(2131231094, 0, composer)
                    val color = ColorDefaults.contentColor
                    IconComposables.icon(iconPainter, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 16f),
                        color, composer, 3504, 0)
                    val textModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 6f, 0.0f, 0.0f, 0.0f, 14)
                    val label: String
                    // The label depends on com.bumptech.glide.c_2.v. Exactly 1 selects the
                    // formatted resource 2131952926 with c_2.b_5 as its argument. Any other value,
                    // 0 included, builds the label with a_2.h from b_5, "+" and " mins".
                    if (com.bumptech.glide.c_2.v == 1) {
                        // The two branches open replace groups with different keys, so the
                        // composer keeps their content apart when v changes. Each group is closed
                        // with end(false), which leaves the row node open.
                        composer.startReplaceGroup(-207463759)
                        label = StringResources.getFormattedString(2131952926,
                            arrayOf<Any?>(com.bumptech.glide.c_2.b_5), composer)
                        composer.end(false)
                    } else {
                        // This group is left empty: a_2.h takes no composer, so the label is built
                        // after the group closes.
                        composer.startReplaceGroup(-207456032)
                        composer.end(false)
                        label = com.google.android.gms.ads.nonagon.signalgeneration.a_2.h(com.bumptech.glide.c_2.b_5,
                            "+", " mins")
                    }
                    val fontSize = TextUnits.sp(14)
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(label, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    // Closes the row node; the two end(false) calls above close only the replace
                    // groups.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Index 11 emits a centred box with a 12 sp bold text, formatted from resource
            // 2131952135 with c_2.b_5. A change in b_5 only shows on a pass where shouldExecute
            // lets this group run.
            11 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8f, 10f)
                    val text = StringResources.getFormattedString(2131952135,
                        arrayOf<Any?>(com.bumptech.glide.c_2.b_5), composer)
                    val fontSize = TextUnits.sp(12)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Index 12 draws a plain 14 sp bold contentColor text with no modifier and no letter
            // spacing. Its flags (200064, 3120, 120210) differ from those of the boxed texts.
            12 -> {
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources.getString(2131952540, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, null, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120210)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Index 13 emits a box on c_2.d(modifier, 1.0f), wrapped by a_2.l with 6f and mask 1,
            // and centres a label drawn through a_2.c.
            13 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 6f, 1)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    // This text modifier is the only one that any a_2.c caller here passes instead
                    // of null; the others pass null as the first argument.
                    val textModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 10f, 1)
                    val label = StringResources.getString(2131952849, composer)
                    val color = ColorDefaults.contentColor
                    // TextStyleSpec here passes 0 where buttonLabel passes 3 in its seventh
                    // position, and 16777209 as its last value; the other values match.
                    android.support.v4.media.session.a_2.c(textModifier, label,
                        TextStyleSpec(0L, TextUnits.sp(14), FontWeights.bold, null, 0L, null, 0, 0L, 16777209), 0, 0,
                        color, composer, 196998, 24)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8f, 10f)
                    // Index 14 uses contentColor with 8f and 10f padding arguments.
                    val text = StringResources.getString(2131952148, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8f, 10f)
                    // Index 15 reads the same string resource as index 1, in the accent colour,
                    // inside a box.
                    val text = StringResources.getString(2131951790, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).accent
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8f, 10f)
                    // Index 16 matches index 14 except for the string resource.
                    val text = StringResources.getString(2131952631, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = ColorDefaults.contentColor
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val padding = 8f
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, padding)
                    // Index 17 matches index 5 in colour and padding but reads a different string
                    // resource.
                    val text = StringResources.getString(2131952221, composer)
                    val fontSize = TextUnits.sp(14)
                    val color = (composer.consume(ThemeLocals.localColors) as AppColors).cardText
                    val fontFamily = FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    TextComposables.text(text, textModifier, color, fontSize, FontWeights.bold, fontFamily, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120208)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indices 18 to 23 and 25 to 28 delegate to the private methods above, passing the
            // three arguments unchanged.
            18 -> boxedCardText(p1, p2, p3)
            19 -> buttonLabel(p1, p2, p3)
            20 -> iconButtonContent(p1, p2, p3)
            21 -> cardImage(p1, p2, p3)
            22 -> placeholderRow(p1, p2, p3)
            23 -> paddedButtonText(p1, p2, p3)
            // Index 24 runs the same code as sectionItem inline, so indices 24 and 25 show the
            // same title.
            24 -> {
                p1 as LazyItemContext
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    LanguageComposables.sectionTitle(null, StringResources.getString(2131951694, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> sectionItem(p1, p2, p3)
            26 -> boldButtonLabel(p1, p2, p3)
            27 -> infoCardColumn(p1, p2, p3)
            28 -> weightedButtonRow(p1, p2, p3)
            else -> {
                // Reached for any index outside 0 to 28; the body matches weightedButtonRow.
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // ScaledSizes.dp(6, composer) is computed on each executed pass and passed as
                    // the third argument of a_2.l, with mask 1.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f,
                        ScaledSizes.dp(6, composer), 1)
                    val verticalAlignment = Alignments.centerVertically
                    val measurePolicy = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier)
                    val text = StringResources.getString(2131952797, composer)
                    // Same weight guard as in weightedButtonRow; with 1.0f it never reaches
                    // Preconditions.fail.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val fontSize = ScaledSizes.sp(13, composer)
                    val color = ColorDefaults.contentColor
                    val letterSpacing = TextUnits.sp(1)
                    TextComposables.text(text, weightElement, color, fontSize, null,
                        FontFamilies.of(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing,
                        null, TextAlignValue(3), 0L, 2, false, 1, 0, null, composer, 12583296, 3120, 120112)
                    // Closes the row node; the weighted text is its only child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
