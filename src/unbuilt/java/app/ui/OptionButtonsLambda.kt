/*
 * Builds one of two composable bodies, chosen by kind, which is set by whichever constructor ran.
 * Kind 0 lays out a title and a subtitle read from a string resource inside a constraint layout
 * scope. Kind 1 forwards the stored values to ContainerDefaults.container. Both constructors fill
 * the same untyped fields content, onAction and text, but with different types, and invoke casts
 * them back according to kind, so a field must only be read under the kind that wrote it. Each
 * invoke takes the Composer and the changed bits, and skips its whole body when those bits allow
 * it and the composer is skipping.
 */
package app.ui

import app.constraint.ConstraintLayoutScope
import app.fonts.FontFamilies
import app.graphics.CompositeState
import app.interaction.FocusSource
import app.screens.ConstraintLambda
import app.material.ContainerColors
import app.material.ContainerDefaults
import app.splash2.Text
import app.modifier.BaseModifier
import app.res.StringResources
import app.runtime.Composer
import app.runtime.SlotMarkers
import app.text.TextWeight
import app.style2.TextAlignment
import app.theme.AppEvent
import app.theme.ThemeColors
import app.units.ComposeUtils
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 is passed to Lambda because invoke takes exactly two arguments, the Composer and the
 * changed Int.
 */
class OptionButtonsLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 constructor: the scope becomes content, the callback for helper changes becomes
     * onAction, and the title string becomes text; invoke casts each back to those types.
     */
    constructor(scope: ConstraintLayoutScope, onHelpersChanged: Function0<*>, compact: Boolean, title: String) : super(
        2
    ) {
        this.kind = 0
        this.content = scope
        this.onAction = onHelpersChanged
        this.compact = compact
        this.text = title
    }

    /**
     * Kind 1 constructor: content, onAction and text hold the focus source, colors and state,
     * which invoke passes to container in that same order after compact.
     */
    constructor(compact: Boolean, focusSource: FocusSource, colors: ContainerColors, state: CompositeState) : super(
        2
    ) {
        this.kind = 1
        this.compact = compact
        this.content = focusSource
        this.onAction = colors
        this.text = state
    }

    /**
     * Set only by the constructors; 0 selects the constraint layout body, and every other value
     * falls to the container branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val content: Any?

    @JvmField
    val onAction: Any?

    @JvmField
    val compact: Boolean

    @JvmField
    val text: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composerImpl = p1 as Composer
                val iIntValue = (p2 as Number).toInt()
                val constraintLayout = this.content as ConstraintLayoutScope
                // The body may be skipped only when p2 and 0xb equals exactly 2. For p2 = 2 the
                // masked value is 2, so a skipping composer jumps to the group end. For p2 = 3 it
                // is 3, so the body always runs.
                if (((iIntValue and 0xb) xor 2) == 0 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // The helpers hash is saved before reset and compared after the group ends.
                    // Any difference, for example a saved 0 against a new nonzero value, invokes
                    // onAction.
                    val count = constraintLayout.helpersHashCode
                    constraintLayout.reset()
                    composerImpl.startReplaceGroup(-710601261)
                    // Both refs come from the scope returned by createRefs, so each text can be
                    // constrained against the other.
                    val constraintLayoutScope = constraintLayout.createRefs().scope as ConstraintLayoutScope
                    val id = constraintLayoutScope.createRef()
                    val id2 = constraintLayoutScope.createRef()
                    // The title's constraint lambda is built from id2, the subtitle's ref, and
                    // kept in the slot table. It is rebuilt only when id2 changed or the slot
                    // still holds the empty marker.
                    val id2Changed = composerImpl.changed(id2)
                    var rememberedValue = composerImpl.rememberedValue()
                    val empty = SlotMarkers.empty
                    if (id2Changed || rememberedValue === empty) {
                        rememberedValue = ConstraintLambda(id2, 19)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val modifier = BaseModifier.INSTANCE
                    val rVarC = androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.d(
                            ConstraintLayoutScope.constrainAs(
                                modifier,
                                id,
                                rememberedValue as (Any?) -> Unit
                            ), 1.0f
                        ), 63
                    )
                    val rVarF = ComposeUtils.sp(16)
                    val themeColorsKey = AppEvent.ThemeColorsKey
                    val value = (composerImpl.consume(themeColorsKey) as ThemeColors).textPrimary
                    val compact = this.compact
                    // A compact layout passes alignment value 3, otherwise 5. The subtitle repeats
                    // the same choice, so both texts align alike.
                    val textAlign = if (!compact) 5 else 3
                    val titleFont = FontFamilies.familyOf(
                        android.support.v4.media.session.a_2.e(2131296261, null, 14)
                    )
                    val titleLineHeight = ComposeUtils.lineHeight()
                    val bold = TextWeight.bold
                    Text.render(
                        this.text as String, rVarC, value, rVarF, bold, titleFont, 0L, null,
                        TextAlignment(textAlign), titleLineHeight, 2, false, 1, 0, null, composerImpl,
                        199680, 3126, 119184
                    )
                    val stringResource = StringResources.stringResource(
                        2131951621,
                        composerImpl
                    )
                    // Mirror of the title: the subtitle's constraint lambda is built from id, the
                    // title's ref, and its remembered slot is read right after the title's on
                    // every composition.
                    val idChanged = composerImpl.changed(id)
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (idChanged || rememberedValue2 === empty) {
                        rememberedValue2 = ConstraintLambda(id, 20)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    val rVarC2 = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(
                            ConstraintLayoutScope.constrainAs(
                                modifier,
                                id2,
                                rememberedValue2 as (Any?) -> Unit
                            ), 0f, 4f, 0f, 0f, 13
                        ), 1.0f
                    )
                    val rVarF2 = ComposeUtils.sp(12)
                    val value3 = (composerImpl.consume(themeColorsKey) as ThemeColors).textSecondary
                    val textAlign2 = if (!compact) 5 else 3
                    val subtitleFont = FontFamilies.familyOf(
                        android.support.v4.media.session.a_2.e(2131296262, null, 14)
                    )
                    val subtitleLineHeight = ComposeUtils.lineHeight()
                    Text.render(
                        stringResource, rVarC2, value3, rVarF2, bold, subtitleFont, 0L, null,
                        TextAlignment(textAlign2), subtitleLineHeight, 2, false, 1, 0, null, composerImpl,
                        199680, 3126, 119184
                    )
                    // Closes the replace group opened before the refs were created, balancing the
                    // startReplaceGroup above.
                    composerImpl.end(false)
                    if (constraintLayout.helpersHashCode != count) {
                        (this.onAction as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            else -> {
                val composerImpl2 = p1 as Composer
                // Kind 1 masks only two bits. For example, p2 = 6 gives 2, so a skipping composer
                // skips; p2 = 7 gives 3, so the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composerImpl2.skipping) {
                    composerImpl2.skipToGroupEnd()
                } else {
                    // BaseModifier is the modifier, and the three stored fields are cast back to
                    // the types the kind 1 constructor took.
                    ContainerDefaults.INSTANCE.container(
                        this.compact,
                        this.content as FocusSource,
                        BaseModifier.INSTANCE,
                        this.onAction as ContainerColors,
                        this.text as CompositeState,
                        composerImpl2,
                        114822144
                    )
                }
                return Unit
            }
        }
    }
}
