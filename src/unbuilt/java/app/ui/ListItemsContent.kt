/*
 * Builds one of three variants of a block inside a constraint layout. Each variant has a weighted
 * header row, a divider under it and a column of five feature items under that, and the third
 * variant adds a footer text. The single invoke method takes a composer and a change mask, picks a
 * branch from variant, and emits nodes in a fixed order. Constraint references come first, then
 * remembered constraint blocks chain each element to the one above, then nodes are opened and
 * closed in nested pairs. The shared state is reset on every pass that is not skipped, and
 * onChanged runs only when that pass altered its helpers hash.
 */
package app.ui

import constraint.ConstraintLayoutScope
import device.DeviceType
import errors.IllegalBranchException
import fonts.FontFamilies
import graphics.Colors
import helpers.KeyHashes
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeInstance
import layout.Spacers
import links.FollowConstraints
import material.Dividers
import material.Texts
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.ModifierCompanion
import node.NodeProperties
import resources.StringResources
import runtime.Composer
import runtime.Composers
import runtime.Updater
import shapes.CornerSize
import shapes.RoundedShape
import shapes.Shapes
import spans.SpanConstraints
import app.style2.TextAlignment
import text.FontWeight
import app.theme.ThemeColors
import theme.ThemeLocals
import units.TextUnits

/**
 * A two-argument lambda (arity 2 is passed to Lambda) that takes a composer and a change mask.
 * variant selects the layout: 0 gives the plain header, 1 gives the badge header, and any other
 * value gives the footer variant. size affects only font sizes, through its ordinal. state is
 * reset and read on each pass. onChanged is called after a pass that changed the helpers hash of
 * state.
 */
class ListItemsContent(
    @JvmField val state: ConstraintLayoutScope,
    @JvmField val onChanged: () -> Unit,
    @JvmField val size: DeviceType,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Both arguments arrive untyped. Each branch casts composerArg to Composer and changedArg to
     * Number, so arguments of other types end in a ClassCastException. Nothing is returned: all
     * output is the nodes emitted through the composer, and the branch's only other effect is the
     * call to onChanged.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val variant = this.variant
        // rowScope supplies the weight modifiers for the header cells. empty is the marker that
        // rememberedValue returns when nothing is stored yet, and each branch compares it by
        // identity (===), not by equals.
        val rowScope = RowScopeInstance.INSTANCE
        val empty = Composers.EMPTY
        val state = this.state
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // The skip test keeps bits 0, 1 and 3 of the mask (0xb) and requires the result to
                // be exactly 2. Mask 2 gives 2 and 11 = 2, and 2 xor 2 = 0, so the body is skipped
                // if the composer also reports skipping. Mask 3 gives 3, and 3 xor 2 = 1, so the
                // body runs. Mask 10 gives 10, and 10 xor 2 = 8, so the body also runs.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The hash is read before reset so that the check at the end of the branch
                    // covers reset and everything constrained in this pass. If it were read after
                    // reset, a change made by reset itself would go unnoticed.
                    val previousHelpersHash = state.helpersHashCode
                    state.reset()
                    // Opens the replaceable group that composer.end(false) closes as the branch's
                    // last composer call. Each branch passes its own key. Every startNode inside
                    // the group must be matched by an end(true) before that final end(false).
                    composer.startReplaceableGroup(1497303395)
                    // Refs are taken from the scope that the freshly reset state returns. Header,
                    // divider and features form a chain: each later constraint block is built from
                    // the ref created just before it, so this order decides what each element is
                    // placed against.
                    val refs = state.createRefs().scope as ConstraintLayoutScope
                    val headerRef = refs.createRef()
                    val dividerRef = refs.createRef()
                    val featuresRef = refs.createRef()
                    // The header block takes no ref, so it is stored once, when the slot is still
                    // empty, and reused on later passes. Remembered values are read back in call
                    // order. The number and order of rememberedValue and updateRememberedValue
                    // calls in a branch therefore has to stay the same on every pass.
                    var headerBlock = composer.rememberedValue()
                    if (headerBlock === empty) {
                        headerBlock = ConstraintBlocks.headerRowConstraints
                        composer.updateRememberedValue(headerBlock)
                    }
                    val headerConstraints = headerBlock as Function1<*, *>
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // constrainAs ties the header modifier to headerRef using the remembered
                    // block, and the result is then wrapped in a call with 1.0f. The features
                    // column uses the same pattern further down.
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, headerRef, headerConstraints), 1.0f)
                    // The measure policy, local map, key hash and materialized modifier are all
                    // gathered before startNode, because they are written into the node right
                    // after it is created or reused.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, headerModifier)
                    val nodeFactory = NodeProperties.factory
                    // On the first composition (inserting is true), a new node is built from
                    // nodeFactory. On later passes the node already at this position is reused,
                    // and the Updater calls below write the row's policy, locals, key hash and
                    // modifier into whichever node is current.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    Updater.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    Updater.update(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The composite key hash is applied only when the node is new or when the
                    // stored value differs from the current compound key hash. Otherwise the
                    // existing hash on the node is left alone.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    Updater.update(composer, rowModifier, setModifier)
                    // The header font size depends on the device type
                    val fontSize = when (size.ordinal) {
                        // Example: ordinals 2 and 3 both map to 24sp, and ordinal 1 gets the
                        // smallest size at 12sp. An ordinal above 4 throws IllegalBranchException,
                        // so a new DeviceType constant needs a branch here and in the matching
                        // tables of the other branches.
                        0 -> TextUnits.spOfInt(16)
                        1 -> TextUnits.spOfInt(12)
                        2 -> TextUnits.spOfInt(24)
                        3 -> TextUnits.spOfInt(24)
                        4 -> TextUnits.spOfInt(20)
                        else -> throw IllegalBranchException(0)
                    }
                    // The three header cells split the row in the ratio 0.65 : 0.2 : 0.15, which
                    // adds up to 1.0. In a row 400 units wide, for example, they get about 260, 80
                    // and 60 units.
                    val titleText = StringResources.stringResource(2131952101, composer)
                    val topPadding = 16f
                    // Every header cell builds its modifier from the same call shape, with
                    // topPadding (16f) in the second numeric slot, and then applies its weight.
                    // Only the weight and the text differ between the three cells.
                    val titleModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.65f)
                    val titleLineHeight = TextUnits.spOfDouble(1.4)
                    val colorsLocal = ThemeLocals.localColors
                    // The text color comes from the theme colors via composer.consume, and it is
                    // read separately for each text. The title passes alignment value 5, while the
                    // other two cells pass 3. All header texts load their font family from the
                    // same resource.
                    Texts.text(titleText, titleModifier, (composer.consume(colorsLocal) as ThemeColors).text, fontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(5), titleLineHeight, 2, false, 1, 0, null, composer, 0, 3126, 119216)
                    val secondText = StringResources.stringResource(2131952119, composer)
                    val secondModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.2f)
                    val secondLineHeight = TextUnits.spOfDouble(1.4)
                    Texts.text(secondText, secondModifier, (composer.consume(colorsLocal) as ThemeColors).text, fontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), secondLineHeight, 2, false, 1, 0, null, composer, 0, 3126, 119216)
                    val thirdText = StringResources.stringResource(2131952603, composer)
                    val thirdModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.15f)
                    val thirdLineHeight = TextUnits.spOfDouble(1.4)
                    Texts.text(thirdText, thirdModifier, (composer.consume(colorsLocal) as ThemeColors).text, fontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), thirdLineHeight, 2, false, 2, 0, null, composer, 0, 3126, 119216)
                    // Closes the header row node. This must come before the divider, so that the
                    // divider is emitted as a sibling of the row in the constraint layout rather
                    // than as a child of it.
                    composer.end(true)
                    // The divider block is built from headerRef. It is rebuilt when
                    // changed(headerRef) reports a difference or when the slot is still empty, and
                    // otherwise the stored block is reused. changed is evaluated first, on every
                    // pass, so the sequence of composer calls stays fixed.
                    val headerChanged = composer.changed(headerRef)
                    var dividerBlock = composer.rememberedValue()
                    if (headerChanged || dividerBlock === empty) {
                        dividerBlock = FollowConstraints(headerRef, 24)
                        composer.updateRememberedValue(dividerBlock)
                    }
                    val dividerModifier = ConstraintLayoutScope.constrainAs(modifierCompanion, dividerRef, dividerBlock as Function1<*, *>)
                    // smallSpacing (3f) appears both on the divider and at the top of the features
                    // column. The divider modifier receives smallSpacing and 10f in its two middle
                    // numeric slots.
                    val smallSpacing = 3f
                    Dividers.divider(androidx.compose.foundation.layout.a_2.n(dividerModifier, 0.0f, smallSpacing, 10f, 0.0f, 9),
                        0.0f, 0L, composer, 0, 6)
                    // The same chain continues here: the features block depends on dividerRef. The
                    // result is features below the divider, which sits below the header.
                    val dividerChanged = composer.changed(dividerRef)
                    var featuresBlock = composer.rememberedValue()
                    if (dividerChanged || featuresBlock === empty) {
                        featuresBlock = FollowConstraints(dividerRef, 25)
                        composer.updateRememberedValue(featuresBlock)
                    }
                    val featuresTop = androidx.compose.foundation.layout.a_2.n(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, featuresRef, featuresBlock as Function1<*, *>), 0.0f,
                        smallSpacing, 0.0f, 0.0f, 13)
                    // featureSpacing (18f) is applied once on the column modifier and again on
                    // every feature item except the first. The first item's offset therefore comes
                    // only from the column.
                    val featureSpacing = 18f
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(featuresTop, 0.0f, featureSpacing, 0.0f, 0.0f, 13), 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnContentModifier = ComposedModifiers.materialize(composer, columnModifier)
                    // This second node is the column that holds the feature items. It follows the
                    // same create-or-reuse and property-update steps as the header row, and it
                    // reuses nodeFactory and the setters fetched there.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, columnPolicy, setMeasurePolicy)
                    Updater.update(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.update(composer, columnContentModifier, setModifier)
                    // The first item passes a null modifier and true. The other four pass a
                    // modifier built from featureSpacing, plus false. All three branches emit the
                    // same five icon and string pairs in the same order, so any change to this
                    // list has to be repeated in each branch.
                    FeatureItems.FeatureItem(null, 2131231269, StringResources.stringResource(2131951752, composer), true,
                        composer, 27648, 1)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231275, StringResources.stringResource(2131952861, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231270, StringResources.stringResource(2131951756, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231272, StringResources.stringResource(2131952596, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231268, StringResources.stringResource(2131951687, composer), false, composer, 27654, 0)
                    // Closes the column node, and end(false) then closes the replaceable group.
                    // This branch opens two nodes, the row and the column, and closes both before
                    // the group.
                    composer.end(true)
                    composer.end(false)
                    // Notify when the constraint helpers changed during this pass
                    if (state.helpersHashCode != previousHelpersHash) {
                        // The check sits inside the non-skipped path. onChanged therefore runs
                        // synchronously during composition, and only on passes that actually
                        // rebuilt the layout.
                        onChanged()
                    }
                }
            }
            // This branch builds the same structure as variant 0 except for the header row. A
            // spacer takes the title's 0.65 slot, and the third cell becomes a box holding a text
            // with a colored background.
            1 -> {
                val composer = composerArg as Composer
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val previousHelpersHash = state.helpersHashCode
                    state.reset()
                    composer.startReplaceableGroup(-416253568)
                    val refs = state.createRefs().scope as ConstraintLayoutScope
                    val headerRef = refs.createRef()
                    val dividerRef = refs.createRef()
                    val featuresRef = refs.createRef()
                    var headerBlock = composer.rememberedValue()
                    if (headerBlock === empty) {
                        // This branch uses a different stored header block from variant 0. Like
                        // the one there, it takes no ref, so it is stored only once.
                        headerBlock = ConstraintBlocks.badgeHeaderRowConstraints
                        composer.updateRememberedValue(headerBlock)
                    }
                    val headerConstraints = headerBlock as Function1<*, *>
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, headerRef, headerConstraints), 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, headerModifier)
                    val nodeFactory = NodeProperties.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    Updater.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    Updater.update(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    Updater.update(composer, rowModifier, setModifier)
                    // The header font size depends on the device type
                    val fontSize = when (size.ordinal) {
                        0 -> TextUnits.spOfInt(16)
                        1 -> TextUnits.spOfInt(12)
                        2 -> TextUnits.spOfInt(24)
                        3 -> TextUnits.spOfInt(24)
                        4 -> TextUnits.spOfInt(20)
                        else -> throw IllegalBranchException(0)
                    }
                    val topPadding = 16f
                    // The spacer keeps the 0.65 weight, so the second and third cells keep the
                    // same 0.2 and 0.15 shares they have in the other variants.
                    Spacers.spacer(composer, rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.65f))
                    val secondText = StringResources.stringResource(2131952119, composer)
                    val secondModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.2f)
                    val secondLineHeight = TextUnits.spOfDouble(1.4)
                    val colorsLocal = ThemeLocals.localColors
                    Texts.text(secondText, secondModifier, (composer.consume(colorsLocal) as ThemeColors).text, fontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), secondLineHeight, 2, false, 1, 0, null, composer, 0, 3126, 119216)
                    // The box takes the 0.15 weight and the topPadding-based modifier that the
                    // third text has in variant 0. The badge text is a child of the box, not of
                    // the row.
                    val badgeBoxModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.15f)
                    // The box is the second node opened in this branch and is nested inside the
                    // still-open row. It reuses nodeFactory and the setters that were fetched for
                    // the row.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, badgeBoxModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, boxPolicy, setMeasurePolicy)
                    Updater.update(composer, boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Updater.update(composer, boxModifier, setModifier)
                    val badgeText = StringResources.stringResource(2131952603, composer)
                    // The badge background is the theme's accent color, read during composition.
                    // The same CornerSize instance is passed for all four corners of the
                    // RoundedShape.
                    val badgeBackground = (composer.consume(colorsLocal) as ThemeColors).accent
                    val defaultShape = Shapes.defaultShape
                    val corner = CornerSize()
                    val badgeShapeModifier = androidx.compose.foundation.a_2.b(modifierCompanion, badgeBackground,
                        RoundedShape(corner, corner, corner, corner))
                    val smallSpacing = 3f
                    // The badge text modifier is built from the background-and-shape modifier
                    // followed by smallSpacing (3f).
                    val badgeTextModifier = androidx.compose.foundation.layout.a_2.j(badgeShapeModifier, smallSpacing)
                    val badgeLineHeight = TextUnits.spOfDouble(1.4)
                    // The color here is the fixed Colors.badgeText rather than the theme's text
                    // color, so the badge text keeps its color when the theme changes, while its
                    // background follows the accent. The size still comes from the device-based
                    // table.
                    Texts.text(badgeText, badgeTextModifier, Colors.badgeText, fontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), badgeLineHeight, 2, false, 2, 0, null, composer, 384, 3126, 119216)
                    // Two ends in a row: the first closes the box and the second closes the header
                    // row. Without both, the divider would be emitted inside the row.
                    composer.end(true)
                    composer.end(true)
                    val headerChanged = composer.changed(headerRef)
                    var dividerBlock = composer.rememberedValue()
                    if (headerChanged || dividerBlock === empty) {
                        dividerBlock = FollowConstraints(headerRef, 26)
                        composer.updateRememberedValue(dividerBlock)
                    }
                    // Unlike variants 0 and 2, this divider passes an explicit Colors.divider in
                    // place of 0L. Its block still follows headerRef, and it still uses
                    // smallSpacing and 10f.
                    Dividers.divider(androidx.compose.foundation.layout.a_2.n(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, dividerRef, dividerBlock as Function1<*, *>), 0.0f,
                        smallSpacing, 10f, 0.0f, 9), 0.0f, Colors.divider, composer, 384, 2)
                    val dividerChanged = composer.changed(dividerRef)
                    var featuresBlock = composer.rememberedValue()
                    if (dividerChanged || featuresBlock === empty) {
                        featuresBlock = FollowConstraints(dividerRef, 27)
                        composer.updateRememberedValue(featuresBlock)
                    }
                    val featuresTop = androidx.compose.foundation.layout.a_2.n(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, featuresRef, featuresBlock as Function1<*, *>), 0.0f,
                        smallSpacing, 0.0f, 0.0f, 13)
                    val featureSpacing = 18f
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(featuresTop, 0.0f, featureSpacing, 0.0f, 0.0f, 13), 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnContentModifier = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, columnPolicy, setMeasurePolicy)
                    Updater.update(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.update(composer, columnContentModifier, setModifier)
                    FeatureItems.FeatureItem(null, 2131231269, StringResources.stringResource(2131951752, composer), true,
                        composer, 27648, 1)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231275, StringResources.stringResource(2131952861, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231270, StringResources.stringResource(2131951756, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231272, StringResources.stringResource(2131952596, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231268, StringResources.stringResource(2131951687, composer), false, composer, 27654, 0)
                    // This branch opens three nodes (row, box and column), and all three are
                    // closed before end(false) ends the group.
                    composer.end(true)
                    composer.end(false)
                    // Notify when the constraint helpers changed during this pass
                    if (state.helpersHashCode != previousHelpersHash) {
                        onChanged()
                    }
                }
            }
            else -> {
                // Any variant value other than 0 or 1 ends up here, including negative numbers.
                val composer = composerArg as Composer
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val previousHelpersHash = state.helpersHashCode
                    state.reset()
                    composer.startReplaceableGroup(-189239619)
                    val refs = state.createRefs().scope as ConstraintLayoutScope
                    val headerRef = refs.createRef()
                    val dividerRef = refs.createRef()
                    val featuresRef = refs.createRef()
                    // This branch adds two refs. footerRef places the footer text. bottomRef is
                    // used only as the second anchor of the footer's SpanConstraints, and no
                    // element in this branch is constrained to it.
                    val footerRef = refs.createRef()
                    val bottomRef = refs.createRef()
                    var headerBlock = composer.rememberedValue()
                    if (headerBlock === empty) {
                        // This branch also uses its own header block, and it too is stored only
                        // once.
                        headerBlock = ConstraintBlocks.footerHeaderRowConstraints
                        composer.updateRememberedValue(headerBlock)
                    }
                    val headerConstraints = headerBlock as Function1<*, *>
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, headerRef, headerConstraints), 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, headerModifier)
                    val nodeFactory = NodeProperties.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    Updater.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    Updater.update(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    Updater.update(composer, rowModifier, setModifier)
                    val titleText = StringResources.stringResource(2131952101, composer)
                    val topPadding = 16f
                    val titleModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.65f)
                    // In this variant every header text is fixed at 16sp whatever the device. The
                    // device type affects only the footer.
                    val titleFontSize = TextUnits.spOfInt(16)
                    val titleLineHeight = TextUnits.spOfDouble(1.4)
                    val colorsLocal = ThemeLocals.localColors
                    Texts.text(titleText, titleModifier, (composer.consume(colorsLocal) as ThemeColors).text, titleFontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(5), titleLineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119216)
                    val secondText = StringResources.stringResource(2131952119, composer)
                    val secondModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.2f)
                    val secondFontSize = TextUnits.spOfInt(16)
                    val secondLineHeight = TextUnits.spOfDouble(1.4)
                    Texts.text(secondText, secondModifier, (composer.consume(colorsLocal) as ThemeColors).text, secondFontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), secondLineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119216)
                    val thirdText = StringResources.stringResource(2131952603, composer)
                    val thirdModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.15f)
                    val thirdFontSize = TextUnits.spOfInt(16)
                    val thirdLineHeight = TextUnits.spOfDouble(1.4)
                    Texts.text(thirdText, thirdModifier, (composer.consume(colorsLocal) as ThemeColors).text, thirdFontSize, null,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlignment(3), thirdLineHeight, 2, false, 2, 0, null, composer, 3072, 3126, 119216)
                    composer.end(true)
                    val headerChanged = composer.changed(headerRef)
                    var dividerBlock = composer.rememberedValue()
                    if (headerChanged || dividerBlock === empty) {
                        dividerBlock = FollowConstraints(headerRef, 28)
                        composer.updateRememberedValue(dividerBlock)
                    }
                    val dividerModifier = ConstraintLayoutScope.constrainAs(modifierCompanion, dividerRef, dividerBlock as Function1<*, *>)
                    val smallSpacing = 3f
                    Dividers.divider(androidx.compose.foundation.layout.a_2.n(dividerModifier, 0.0f, smallSpacing, 10f, 0.0f, 9),
                        0.0f, 0L, composer, 0, 6)
                    val dividerChanged = composer.changed(dividerRef)
                    var featuresBlock = composer.rememberedValue()
                    if (dividerChanged || featuresBlock === empty) {
                        featuresBlock = FollowConstraints(dividerRef, 29)
                        composer.updateRememberedValue(featuresBlock)
                    }
                    val featuresTop = androidx.compose.foundation.layout.a_2.n(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, featuresRef, featuresBlock as Function1<*, *>), 0.0f,
                        smallSpacing, 0.0f, 0.0f, 13)
                    val featureSpacing = 18f
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(featuresTop, 0.0f, featureSpacing, 0.0f, 0.0f, 13), 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnContentModifier = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, columnPolicy, setMeasurePolicy)
                    Updater.update(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.update(composer, columnContentModifier, setModifier)
                    FeatureItems.FeatureItem(null, 2131231269, StringResources.stringResource(2131951752, composer), true,
                        composer, 27648, 1)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231275, StringResources.stringResource(2131952861, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231270, StringResources.stringResource(2131951756, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231272, StringResources.stringResource(2131952596, composer), false, composer, 27654, 0)
                    FeatureItems.FeatureItem(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, featureSpacing, 0.0f, 0.0f, 13),
                        2131231268, StringResources.stringResource(2131951687, composer), false, composer, 27654, 0)
                    // Closes the column node. The group stays open at this point because the
                    // footer text still has to be emitted inside it.
                    composer.end(true)
                    // The footer font size depends on the device type
                    val footerFontSize = when (size.ordinal) {
                        // Footer sizes: ordinal 0 maps to 16sp, 1 to 12sp, 2 and 3 to 20sp, and 4
                        // to 22sp. This table differs from the header table used by the other
                        // variants, where 2 and 3 map to 24sp and 4 to 20sp. Ordinals above 4
                        // throw.
                        0 -> TextUnits.spOfInt(16)
                        1 -> TextUnits.spOfInt(12)
                        2 -> TextUnits.spOfInt(20)
                        3 -> TextUnits.spOfInt(20)
                        4 -> TextUnits.spOfInt(22)
                        else -> throw IllegalBranchException(0)
                    }
                    val footerText = StringResources.stringResource(2131952015, composer)
                    // This uses the non-short-circuit or, so both changed calls run on every pass.
                    // With ||, a true first result would skip the second call, and the composer
                    // would see a different sequence of calls from one pass to the next.
                    val footerChanged = composer.changed(featuresRef) or composer.changed(bottomRef)
                    var footerBlock = composer.rememberedValue()
                    if (footerChanged || footerBlock === empty) {
                        // The footer block is built from both featuresRef and bottomRef, so it is
                        // rebuilt whenever either one is reported as changed.
                        footerBlock = SpanConstraints(featuresRef, bottomRef, 23)
                        composer.updateRememberedValue(footerBlock)
                    }
                    // The footer modifier is constrained to footerRef and then wrapped with 0.8f,
                    // where the header and column use 1.0f. The outer call then applies
                    // featureSpacing (18f).
                    val footerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, footerRef, footerBlock as Function1<*, *>), 0.8f),
                        0.0f, featureSpacing, 0.0f, 0.0f, 13)
                    val footerLineHeight = TextUnits.spOfDouble(1.4)
                    // The footer stands apart from the header texts in three ways: the theme's
                    // secondaryText color, FontWeight.footer, and a font family from a different
                    // resource.
                    val footerColor = (composer.consume(colorsLocal) as ThemeColors).secondaryText
                    val footerFamily = FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    Texts.text(footerText, footerModifier, footerColor, footerFontSize, FontWeight.footer, footerFamily, 0L, null,
                        TextAlignment(3), footerLineHeight, 2, false, 2, 0, null, composer, 196608, 3126, 119184)
                    // Only the group is closed here. Texts.text emits the footer without a
                    // startNode in this branch, so there is no extra end(true) for it.
                    composer.end(false)
                    // Notify when the constraint helpers changed during this pass
                    if (state.helpersHashCode != previousHelpersHash) {
                        onChanged()
                    }
                }
            }
        }
    }
}
