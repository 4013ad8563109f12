/*
 * Packs many small callbacks into one two-argument function object whose kind, fixed at
 * construction, picks the body that invoke runs. Most kinds are composable bodies: they take a
 * Composer and an Int of change flags, emit a heading, icon, text or box built from fixed
 * resources and theme colors read from AppTheme.LocalColors, and return Unit. The other kinds read
 * a scroll state, turn pager, page counter and state registry values into saveable lists or maps,
 * compute offsets from a size, or build the comma-joined text of a coroutine context. A kind
 * outside the listed cases falls to the coroutine context case, so its arguments must be a String
 * and a context element.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coroutines

import android.graphics.Color
import app.ui.compose.Box
import app.compose.CompositionHelpers
/* kinds 9, 10, 26 stay out (library internals)
import app.config2.EmptyConfig
*/
import app.dimens.ComposeUtils
import app.direction.LayoutDirection
import app.font.FontWeight
import app.graphics.BlendColorFilter
import app.graphics.ColorUtils
import app.ui.home.HomeScreenComponentsKt
import app.images.ImageResources
import app.lazylayout.StateRegistry
import app.material.Icon
import app.splash2.Text
import app.math.RangeUtils
import app.node.NodeSetters
import app.pager.PagerState
import app.vpn.connect.PageCounter
/* kinds 9, 10, 26 stay out (library internals)
import app.reflect.ClassType
*/
import app.resources.StringResources
import app.runtime.Composer
import app.runtime.FloatValueState
import app.runtime.IntValueState
import app.runtime.RuntimeHelpers
import app.screens.PrivacyPolicyScreenKt
/* kinds 9, 10, 26 stay out (library internals)
import app.scroll.ScrollerState
import app.serial.ArgumentTypes
*/
import app.shapes.AlignmentHolder
import app.style2.TextAlignment
import app.talkback.TalkbackScreenKt
import app.text.BorderStrokes
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.Alignment
import app.ui.ComposedModifiers
import app.ui.ModifierCompanion
import app.ui.dispatch.Orientation
import app.units.UnitConverter
import app.vectors.BorderHelper
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import com.example.vpn.R

/**
 * invoke is the only place that reads kind, so one instance always runs the same branch. Each
 * branch casts its own arguments, so a wrong argument type fails inside invoke with
 * ClassCastException, not at construction.
 */
class ContentLambda(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded and only kind reaches the primary constructor, so
     * ContentLambda(5, 3) behaves exactly like ContentLambda(3).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Every branch ends in a return or a throw, so none falls through. Composable branches return
     * Unit, value branches return what they compute, and kinds 9, 10 and 26 always throw.
     */
    override fun invoke(t1: Any?, t2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the second argument is read and t1 is ignored. The result is the current
                // Int held in the scroll state's value state.
                return (t2 as ScrollState).valueState.intValue()
            }
            1 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                // All composable branches share this gate. The body runs only when shouldExecute
                // accepts the low bit of changed together with whether its two low bits differ
                // from 2; otherwise the group is skipped. For example, changed = 1 passes 1 and
                // true, while changed = 2 passes 0 and false.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierCompanion.INSTANCE
                    val padded = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3.0f, 8.0f
                    )
                    // The box places its children from the top-start corner, unlike kind 16, which
                    // centers its child.
                    val measurePolicy = Box.measurePolicy(Alignment.TopStart, false)
                    // The key hash is read before the node is emitted so that it can be compared
                    // with the remembered value after the node exists.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeSetters.NodeFactory
                    // Emit the box layout node, creating it while inserting and reusing it otherwise
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run only after the node has been created or reused. The order is
                    // measure policy, then locals, then key hash, then the materialized modifier.
                    RuntimeHelpers.update(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeHelpers.update(composer, localMap, NodeSetters.SetLocalMap)
                    val setKeyHash = NodeSetters.SetKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs. A recomposition with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(composer, materialized, NodeSetters.SetModifier)
                    // The label is a string resource looked up through the composer. It is drawn
                    // inside the box at 11 sp with medium weight and the regular font family.
                    val text = StringResources.stringResource(2131952820, composer)
                    val fontFamily = BorderStrokes.fontFamily(android.support.v4.media.session.a_2.e(R.font.redhatdisplay_regular, null, 14))
                    val weight = FontWeight.Medium
                    val fontSize = UnitConverter.sp(11)
                    Text.render(
                        text,
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0L,
                        fontSize,
                        weight,
                        fontFamily,
                        0L, null,
                        TextAlignment(3),
                        0L,
                        0, false, 0, 0, null, composer, 199728, 0, 130452
                    )
                    // This closes the node group opened by startReusableNode. It sits inside the
                    // executed path only, because the skipped path never opens that group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Heading receives the title string as its second argument, and the other
                    // nulls, zeros and the final 61 are handed over unchanged. Kinds 8, 12, 19, 22
                    // and 27 make the same call with other strings.
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(R.string.report_title, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The icon size comes from a dimension resource resolved through the composer,
                    // while kinds 4 and 20 pass a fixed number.
                    val size = ComposeUtils.dimension(20, composer)
                    val modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, size)
                    Icon.painterIcon(
                        ImageResources.painter(2131231025, 0, composer),
                        StringResources.stringResource(2131952141, composer),
                        modifier,
                        (composer.consume(AppTheme.LocalColors) as ThemeColors).iconColor,
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, 16.0f)
                    // This uses the same close drawable as kind 5, but with a fixed size of 16 and
                    // a literal content description.
                    Icon.painterIcon(
                        ImageResources.painter(R.drawable.ic_sheet_close, 0, composer),
                        "close icon",
                        modifier,
                        (composer.consume(AppTheme.LocalColors) as ThemeColors).iconColor,
                        composer, 432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // No content description and no modifier are given, so only the drawable and
                    // the theme icon color are set.
                    Icon.painterIcon(
                        ImageResources.painter(R.drawable.ic_sheet_close, 0, composer),
                        null, null,
                        (composer.consume(AppTheme.LocalColors) as ThemeColors).iconColor,
                        composer, 48, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = t1 as Composer
                t2 as Int
                // The incoming flags are only type-checked, so t2 must be an Int. firstSection
                // always receives updateChangedFlags(1), so what it is given never depends on t2.
                TalkbackScreenKt.firstSection(RuntimeHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            7 -> {
                val composer = t1 as Composer
                t2 as Int
                // This mirrors kind 6 for the second section, including the discarded but still
                // cast change flags.
                TalkbackScreenKt.secondSection(RuntimeHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            8 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(R.string.settings_faqs, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Stays out: it reads the library's internal kotlinx.serialization serializer cache state, and nothing in the app builds this kind.
                throw UnsupportedOperationException("kotlinx.serialization serializer cache (serializersForParameters/parametrizedSerializerOrNull)")
                /*
                val classType = t1 as ClassType
                val types = t2 as List<*>
                // The lookup result is asserted non-null, so a null here throws
                // NullPointerException instead of returning null.
                val serializers = com.bumptech.glide.d_2.W(EmptyConfig.EMPTY, types, true)!!
                // This matches kind 10 except for ArgumentTypes flag 0, and the result is returned
                // without nullable wrapping.
                return com.bumptech.glide.d_2.O(classType, serializers, ArgumentTypes(types, 0))
                */
            }
            10 -> {
                // Stays out: it reads the library's internal kotlinx.serialization nullable serializer cache state, and nothing in the app builds this kind.
                throw UnsupportedOperationException("kotlinx.serialization nullable serializer cache (serializersForParameters/parametrizedSerializerOrNull)")
                /*
                val classType = t1 as ClassType
                val types = t2 as List<*>
                val serializers = com.bumptech.glide.d_2.W(EmptyConfig.EMPTY, types, true)!!
                val serializer = com.bumptech.glide.d_2.O(classType, serializers, ArgumentTypes(types, 1))
                // Only a non-null result is wrapped as nullable. A null result is passed through
                // as null.
                return if (serializer != null) ImageResources.nullable(serializer) else null
                */
            }
            11 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike kind 1, this text takes the theme text color and a 1.2 em line
                    // height. It leaves the modifier and weight null, and uses 14 sp instead of
                    // 11.
                    val text = StringResources.stringResource(2131952726, composer)
                    val fontSize = UnitConverter.sp(14)
                    val lineHeight = UnitConverter.em(1.2)
                    Text.render(
                        text,
                        null,
                        (composer.consume(AppTheme.LocalColors) as ThemeColors).textColor,
                        fontSize,
                        null,
                        BorderStrokes.fontFamily(android.support.v4.media.session.a_2.e(R.font.redhatdisplay_regular, null, 14)),
                        0L, null,
                        TextAlignment(3),
                        lineHeight,
                        0, false, 0, 0, null, composer, 3072, 6, 129458
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(R.string.settings_feedback, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The banner's modifier is chained from ModifierCompanion through two helper
                    // calls with the literal values 12.0f and 60.0f. The banner's own flag
                    // argument is fixed at 6.
                    HomeScreenComponentsKt.banner(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12.0f, 0.0f, 11),
                            60.0f
                        ),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Offset of centered content within the available size
            14 -> return Math.round((1 + 0.0f) * (((t1 as Int) + 0) / 2.0f))
            // Start-aligned offset, mirrored for right-to-left layouts
            15 -> return Math.round(
                (1 + (if ((t2 as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * ((t1 as Int) / 2.0f)
            )
            16 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The background color is parsed from a fixed string on each execution rather
                    // than read from the theme, so it stays the same across themes.
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        ColorUtils.fromInt(Color.parseColor("#1A666666")),
                        AlignmentHolder.Default
                    )
                    // This repeats kind 1's node emission steps, but the child is centered and the
                    // box modifier carries the background instead of the width and padding calls.
                    val measurePolicy = Box.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, background)
                    val factory = NodeSetters.NodeFactory
                    // Emit the box layout node, creating it while inserting and reusing it otherwise
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeHelpers.update(composer, localMap, NodeSetters.SetLocalMap)
                    val setKeyHash = NodeSetters.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(composer, materialized, NodeSetters.SetModifier)
                    // The image padding is a dimension resource resolved through the composer, not
                    // a fixed number.
                    val padding = ComposeUtils.dimension(6, composer)
                    val padded = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, padding)
                    val painter = ImageResources.painter(2131231515, 0, composer)
                    val tint = (composer.consume(AppTheme.LocalColors) as ThemeColors).accentColor
                    // The accent color is wrapped in BlendColorFilter before the call. The image
                    // therefore follows the theme, while the background behind it does not.
                    com.bumptech.glide.d_2.a(painter, "", padded, null, null, 0.0f, BlendColorFilter(tint, 5), composer, 48, 56)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                // Saves the pager position as a two-element list with index first and offset
                // second. For example, index 3 at offset 40 gives [3, 40], and any restorer must
                // read the values in that order. t1 is ignored.
                val values = arrayOfNulls<Int>(2)
                val pagerState = t2 as PagerState
                values[0] = (pagerState.position.index as IntValueState).intValue()
                values[1] = (pagerState.position.offset as IntValueState).intValue()
                return listOf(*values)
            }
            18 -> {
                // An empty saved map becomes null, so nothing is stored for a registry without
                // entries. A non-empty map is returned as the same object that saveAll produced.
                val map = (t2 as StateRegistry).saveAll()
                return if (map.isEmpty()) null else map
            }
            19 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(R.string.settings_language, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This follows the shape of kind 4 but uses a different drawable, a size of 28
                    // and no content description.
                    val modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, 28.0f)
                    Icon.painterIcon(
                        ImageResources.painter(2131231103, 0, composer),
                        null,
                        modifier,
                        (composer.consume(AppTheme.LocalColors) as ThemeColors).iconColor,
                        composer,
                        432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val pageCounter = t2 as PageCounter
                // Saves the list [current page, offset fraction, target page]. The fraction is
                // clamped to the range -0.5 to 0.5, so 0.7 is stored as 0.5 and -0.9 as -0.5,
                // while the two page numbers are stored unchanged.
                return listOf(
                    pageCounter.currentPage(),
                    RangeUtils.clamp((pageCounter.scrollPosition.offsetFraction as FloatValueState).floatValue(), -0.5f, 0.5f),
                    pageCounter.targetPage()
                )
            }
            22 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(2131952709, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val text = StringResources.stringResource(2131952685, composer)
                    // The text color comes from a fixed long value rather than the theme, so it
                    // does not change with the theme. The font is the semibold family, drawn at
                    // medium weight and 14 sp.
                    val color = ColorUtils.fromLong(4287137928L)
                    val fontSize = UnitConverter.sp(14)
                    val fontFamily = BorderStrokes.fontFamily(android.support.v4.media.session.a_2.e(R.font.font_semibold, null, 14))
                    Text.render(text, null, color, fontSize, FontWeight.Medium, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The vector icon's color is parsed from a fixed string on every execution
                    // instead of being read from the theme.
                    Icon.vectorIcon(BorderHelper.vector(2131231523, composer), null, ColorUtils.fromInt(Color.parseColor("#888888")), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This draws drawable id 2131231025, the same id kind 3 loads as a painter,
                    // here as a vector with the theme icon color and no content description.
                    Icon.vectorIcon(BorderHelper.vector(2131231025, composer), null, (composer.consume(AppTheme.LocalColors) as ThemeColors).iconColor, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                // Stays out: it reads the library's internal foundation TextFieldScrollerPosition saver state, and nothing in the app builds this kind.
                throw UnsupportedOperationException("foundation TextFieldScrollerPosition saver")
                /*
                val scroller = t2 as ScrollerState
                // The saved list is [offset, isVertical]. The orientation is stored as a Boolean
                // rather than as the enum value.
                return listOf(scroller.offset.floatValue(), scroller.orientationState.value == Orientation.Vertical)
                */
            }
            27 -> {
                val composer = t1 as Composer
                val changed = t2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PrivacyPolicyScreenKt.Heading(null, StringResources.stringResource(2131952718, composer), 0L, null, 0L, null, composer, 0, 61)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Folds coroutine context elements into one string. An empty accumulator yields
                // just the element's text; otherwise ", " joins them, so folding A and then B from
                // an empty start gives "A" and then "A, B". Any kind not listed above lands here,
                // so t1 must be a String.
                val acc = t1 as String
                val element = t2 as CoroutineContext.Element
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
        }
    }
}
