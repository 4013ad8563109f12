/*
 * Composes one of three constraint-layout cards, picked by variant. Variant 0 shows a title, a
 * message and a row of two equally weighted buttons. Variant 1 shows a close icon, an image, a
 * title, a bonus line and one button. Any other value shows a close icon, an image, a title, a
 * formatted message and one action button. Every branch reads scope.b, calls scope.d(), takes
 * references from the reference scope, then gives each element a constraint lambda via w1.r_2.a; a
 * changed scope.b afterwards triggers onRecompose. onPrimaryClick drives the first clickable
 * element and onSecondaryClick the last.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.card

import H.e0_2
import O6.u0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.components.IconButtons
import app.ui.dialog.DialogConstraints
import app.ui.promo.PromoConstraints
import app.ui.promo.PromoContents
import app.ui.promo.PromoRefConstraints
import app.ui.text.Texts
import app.ui.util.ComposeCalls
import app.splash2.N0_2
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Constraint-layout content of three card layouts; [variant] selects which one is composed.
 */
class PurchaseDialogContent(
    @JvmField val scope: w1.r_2,
    @JvmField val onRecompose: Function0<Unit>,
    @JvmField val onPrimaryClick: Function0<Unit>,
    @JvmField val onSecondaryClick: Function0<Unit>,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Both arguments are cast without checks. p1 must be a g0.r_2 and p2 a Number, so a null or
     * mistyped argument makes the cast throw before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only 0 and 1 have their own branches. Every other value, including negatives and values
        // above 1, falls through to the last layout.
        when (variant) {
            0 -> {
                val composer = p1 as g0.r_2
                // Nothing changed and the composer may skip this group.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.E()) {
                    composer.V()
                } else {
                    val scope = this.scope
                    // Read before scope.d() so the comparison at the end of the branch sees any
                    // change made during this pass.
                    val previousHelpersHash = scope.b
                    scope.d()
                    composer.b0(-1851834471)
                    // The three references are taken in this fixed order on every pass. The
                    // constraint lambdas below capture these values, so reordering the calls would
                    // change which element each lambda points at.
                    val refScope = scope.c().a as w1.r_2
                    val titleRef = refScope.b()
                    val messageRef = refScope.b()
                    val buttonsRef = refScope.b()
                    var titleConstraints = composer.P()
                    val empty = g0.m.a
                    // The title constraints capture no reference, so they are built only when P
                    // returns the g0.m.a marker, never because of a change.
                    if (titleConstraints === empty) {
                        titleConstraints = CardConstraints.titleConstraints
                        composer.m0(titleConstraints)
                    }
                    val constrainTitle = titleConstraints as Function1<Any?, Unit>
                    val modifier = s0.m.a
                    // The constraint is attached first, then c_2.d with 1.0f, then 22 of padding
                    // on the start and end sides. Moving the padding before w1.r_2.a would change
                    // what the constraint applies to.
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(w1.r_2.a(modifier, titleRef, constrainTitle), 1.0f)
                    val horizontalPadding = 22f
                    val paddedTitle = androidx.compose.foundation.layout.a_2.n(titleModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    com.bumptech.glide.c_2.b(0, 124, 0L, 0L, composer, null, null, u0_2.a0(2131951727, composer), null, paddedTitle)
                    // The message constraints capture titleRef, so they are rebuilt when f reports
                    // a change in titleRef as well as on the marker. Each element's constraints
                    // name the element before it, forming the chain title, message, buttons.
                    val titleChanged = composer.f(titleRef)
                    var messageConstraints = composer.P()
                    if (titleChanged || messageConstraints === empty) {
                        messageConstraints = DialogConstraints(titleRef, 2)
                        composer.m0(messageConstraints)
                    }
                    val constrainedMessage = w1.r_2.a(modifier, messageRef, messageConstraints as Function1<Any?, Unit>)
                    // Reused later as the top padding of the message and as the start padding of
                    // both buttons.
                    val smallPadding = 6f
                    val messageModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(constrainedMessage, horizontalPadding, smallPadding, horizontalPadding, 0.0f, 8),
                        1.0f
                    )
                    // The message uses Texts.fontText with a font built from a resource, not the
                    // plain text call used for the title.
                    val message = u0_2.a0(2131951728, composer)
                    Texts.fontText(
                        0, 116, 0L, 0L, composer,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14)), null, message, null,
                        messageModifier
                    )
                    val messageChanged = composer.f(messageRef)
                    var buttonsConstraints = composer.P()
                    if (messageChanged || buttonsConstraints === empty) {
                        // Chained to messageRef, so moving or removing the message changes where
                        // the button row is placed.
                        buttonsConstraints = DialogConstraints(messageRef, 3)
                        composer.m0(buttonsConstraints)
                    }
                    val constrainedButtons = w1.r_2.a(modifier, buttonsRef, buttonsConstraints as Function1<Any?, Unit>)
                    // 12 on the start, end and bottom sides, and 18 above, which separates the row
                    // from the message.
                    val buttonsPadding = 12f
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(constrainedButtons, buttonsPadding, 18f, buttonsPadding, buttonsPadding),
                        1.0f
                    )
                    // The button row is set up by hand. Its measure policy, composition locals,
                    // composite key hash and modifier are each passed to g0.b_2.C with a matching
                    // S0.j_2 setter, and all must be in place before the buttons are emitted as
                    // its children.
                    val measurePolicy = e0_2.a(H.i_2.a, s0.c_2.j, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = s0.a_2.c(composer, buttonsModifier)
                    val nodeFactory = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, localMap, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    // The key hash is written only when composer.S is set or P returns a value
                    // other than compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        ComposeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materializedModifier, S0.j_2.d)
                    val leftWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // Both buttons get weight 1.0f, so they split the row width evenly. The check
                    // and the clamp keep the value given to LayoutWeightElement positive and
                    // finite, and a literal 1.0f passes both.
                    if (!(1.0f > 0.0)) {
                        I.a_2.a("invalid weight; must be greater than zero")
                    }
                    val leftWeighted = leftWidth.d(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    )
                    val buttonGap = 8f
                    // Start padding 6 and end padding 8, so the left button is inset 6 from the
                    // row edge and 8 from its neighbour.
                    val leftButtonModifier = androidx.compose.foundation.layout.a_2.n(leftWeighted, smallPadding, 0.0f, buttonGap, 0.0f, 10)
                    val themeColors = AppTheme.localColors
                    // The left button takes the theme's neutral colour and the right button the
                    // accent colour, both read through the localColors composition local.
                    val leftColors = N0_2.i((composer.j(themeColors) as ThemeColors).neutral, composer, 0)
                    val shape = O.f_2.a
                    val onPrimaryClick = this.onPrimaryClick
                    val primaryChanged = composer.f(onPrimaryClick)
                    var leftClick = composer.P()
                    // The click wrapper is rebuilt when onPrimaryClick differs from the previous
                    // pass, so a new callback from the caller replaces the old one instead of
                    // being ignored.
                    if (primaryChanged || leftClick === empty) {
                        leftClick = InvokeAction(onPrimaryClick, 0)
                        composer.m0(leftClick)
                    }
                    N0_2.b(
                        leftClick as Function0<Unit>, leftButtonModifier, false, shape, leftColors, null,
                        CardContents.leftButtonContent, composer, 100663296
                    )
                    val rightWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        I.a_2.a("invalid weight; must be greater than zero")
                    }
                    val rightButtonModifier = androidx.compose.foundation.layout.a_2.n(
                        rightWidth.d(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                        smallPadding, 0.0f, buttonGap, 0.0f, 10
                    )
                    // The right button uses the same padding as the left one, 6 at the start and 8
                    // at the end, but with the accent colour.
                    val rightColors = N0_2.i((composer.j(themeColors) as ThemeColors).accent, composer, 0)
                    val onSecondaryClick = this.onSecondaryClick
                    val secondaryChanged = composer.f(onSecondaryClick)
                    var rightClick = composer.P()
                    if (secondaryChanged || rightClick === empty) {
                        // The wrapper gets tag 1, while the left button's wrapper gets 0. The two
                        // wrappers pass the same integer-tagged InvokeAction type different tags.
                        rightClick = InvokeAction(onSecondaryClick, 1)
                        composer.m0(rightClick)
                    }
                    N0_2.b(
                        rightClick as Function0<Unit>, rightButtonModifier, false, shape, rightColors, null,
                        CardContents.rightButtonContent, composer, 100663296
                    )
                    composer.p(true)
                    composer.p(false)
                    // Helpers were added or removed while composing, so the layout must be measured again.
                    if (scope.b != previousHelpersHash) {
                        onRecompose()
                    }
                }
            }

            1 -> {
                val composer = p1 as g0.r_2
                // Worked value: p2 = 2 gives 2 and 11 = 2, and 2 xor 2 = 0, so the group may be
                // skipped. p2 = 3 gives 3, and 3 xor 2 = 1, so the body is composed.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.E()) {
                    composer.V()
                } else {
                    val scope = this.scope
                    val previousHelpersHash = scope.b
                    scope.d()
                    // Each branch opens its group with a different integer key, so the three
                    // layouts are never confused with each other when variant changes.
                    composer.b0(-1273842194)
                    val refs = scope.c()
                    val refScope = refs.a as w1.r_2
                    val closeRef = refScope.b()
                    val imageRef = refScope.b()
                    refs.g()
                    val titleRef = refScope.b()
                    val bonusRef = refScope.b()
                    refScope.b()
                    val buttonRef = refScope.b()
                    var closeConstraints = composer.P()
                    val empty = g0.m.a
                    if (closeConstraints === empty) {
                        // The close icon's constraints are fixed and shared from CardConstraints,
                        // built once on the marker.
                        closeConstraints = CardConstraints.closeButtonConstraints
                        composer.m0(closeConstraints)
                    }
                    val constrainClose = closeConstraints as Function1<Any?, Unit>
                    val modifier = s0.m.a
                    val closeModifier = w1.r_2.a(modifier, closeRef, constrainClose)
                    val themeColors = AppTheme.localColors
                    val iconColor = (composer.j(themeColors) as ThemeColors).icon
                    val onPrimaryClick = this.onPrimaryClick
                    val primaryChanged = composer.f(onPrimaryClick)
                    var closeClick = composer.P()
                    if (primaryChanged || closeClick === empty) {
                        // The close icon calls onPrimaryClick, so in this layout the primary
                        // action is dismissal, not a button.
                        closeClick = InvokeAction(onPrimaryClick, 2)
                        composer.m0(closeClick)
                    }
                    IconButtons.iconButton(closeModifier, 2131231119, false, iconColor, closeClick as Function0<Unit>, composer, 0, 4)
                    var imageConstraints = composer.P()
                    if (imageConstraints === empty) {
                        imageConstraints = CardConstraints.imageConstraints
                        composer.m0(imageConstraints)
                    }
                    val constrainedImage = w1.r_2.a(modifier, imageRef, imageConstraints as Function1<Any?, Unit>)
                    // Used as the image's top padding and again as the button's bottom padding,
                    // giving matching space above and below the content.
                    val verticalPadding = 18f
                    val imageModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.n(constrainedImage, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                        100f
                    )
                    // The image is given the modifier with 18 of top padding, followed by c_2.l
                    // with 100f.
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(2131231145, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48,
                        120
                    )
                    // The title sits between the image and the button, so it depends on both refs.
                    // Kotlin's `or` evaluates both composer.f calls every pass, unlike ||, so the
                    // number of calls never depends on the first result.
                    val titleRefsChanged = composer.f(imageRef) or composer.f(buttonRef)
                    var titleConstraints = composer.P()
                    if (titleRefsChanged || titleConstraints === empty) {
                        titleConstraints = LinkedConstraints(imageRef, buttonRef, 0)
                        composer.m0(titleConstraints)
                    }
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(
                        w1.r_2.a(modifier, titleRef, titleConstraints as Function1<Any?, Unit>),
                        1.0f
                    )
                    val horizontalPadding = 28f
                    val paddedTitle = androidx.compose.foundation.layout.a_2.n(titleModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    com.bumptech.glide.c_2.b(0, 124, 0L, 0L, composer, null, null, u0_2.a0(2131951887, composer), null, paddedTitle)
                    // The bonus line is bound between the title and the button. It is rebuilt when
                    // either of those refs changes.
                    val bonusRefsChanged = composer.f(titleRef) or composer.f(buttonRef)
                    var bonusConstraints = composer.P()
                    if (bonusRefsChanged || bonusConstraints === empty) {
                        bonusConstraints = LinkedConstraints(titleRef, buttonRef, 1)
                        composer.m0(bonusConstraints)
                    }
                    val bonusModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(
                            w1.r_2.a(modifier, bonusRef, bonusConstraints as Function1<Any?, Unit>),
                            1.0f
                        ),
                        horizontalPadding, 6f, horizontalPadding, 0.0f, 8
                    )
                    // Worked value: with amount 50, bonusText becomes "+50 " followed by the unit
                    // label after kotlin.text.y_2.f has processed it with the default locale.
                    val amount = com.bumptech.glide.c_2.c
                    val unitLabel = u0_2.a0(2131952403, composer)
                    val locale = Locale.getDefault()
                    val bonusText = "+" + amount + " " + kotlin.text.y_2.f(unitLabel, locale)
                    // The bonus line is drawn in the accent colour, unlike the title, which uses
                    // the default colour.
                    com.bumptech.glide.c_2.b(
                        0, 92, 0L, (composer.j(themeColors) as ThemeColors).accent, composer, null, null, bonusText,
                        null, bonusModifier
                    )
                    // The button's constraints are fixed and capture no reference. The title and
                    // bonus constraints point at buttonRef instead, so the button anchors the
                    // bottom of this layout.
                    var buttonConstraints = composer.P()
                    if (buttonConstraints === empty) {
                        buttonConstraints = CardConstraints.buttonConstraints
                        composer.m0(buttonConstraints)
                    }
                    // 24 of padding above the button and 18 below it, with nothing at the sides.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                        w1.r_2.a(modifier, buttonRef, buttonConstraints as Function1<Any?, Unit>),
                        0.0f, 24f, 0.0f, verticalPadding, 5
                    )
                    val buttonColors = N0_2.i((composer.j(themeColors) as ThemeColors).accent, composer, 0)
                    val shape = O.f_2.a
                    val onSecondaryClick = this.onSecondaryClick
                    val secondaryChanged = composer.f(onSecondaryClick)
                    var buttonClick = composer.P()
                    if (secondaryChanged || buttonClick === empty) {
                        // Tag 3 keeps this wrapper distinct from the close icon's tag 2, even
                        // though both wrap caller callbacks in the same way.
                        buttonClick = InvokeAction(onSecondaryClick, 3)
                        composer.m0(buttonClick)
                    }
                    N0_2.b(
                        buttonClick as Function0<Unit>, buttonModifier, false, shape, buttonColors, null,
                        CardContents.offerButtonContent, composer, 100663296
                    )
                    composer.p(false)
                    // Same check as the first layout: a change in scope.b from its value before
                    // scope.d() calls onRecompose.
                    if (scope.b != previousHelpersHash) {
                        onRecompose()
                    }
                }
            }

            else -> {
                val composer = p1 as g0.r_2
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.E()) {
                    composer.V()
                } else {
                    val scope = this.scope
                    val previousHelpersHash = scope.b
                    scope.d()
                    composer.b0(-547609901)
                    val refScope = scope.c().a as w1.r_2
                    val closeRef = refScope.b()
                    val imageRef = refScope.b()
                    val titleRef = refScope.b()
                    val messageRef = refScope.b()
                    val buttonRef = refScope.b()
                    var closeConstraints = composer.P()
                    val empty = g0.m.a
                    if (closeConstraints === empty) {
                        // This layout takes its fixed constraints from PromoConstraints instead of
                        // CardConstraints.
                        closeConstraints = PromoConstraints.closeButtonConstraints
                        composer.m0(closeConstraints)
                    }
                    val constrainClose = closeConstraints as Function1<Any?, Unit>
                    val modifier = s0.m.a
                    val closePadding = 11f
                    // The second and third padding arguments are both 11, which pulls the close
                    // icon 11 in from two of its edges.
                    val closeModifier = androidx.compose.foundation.layout.a_2.n(
                        w1.r_2.a(modifier, closeRef, constrainClose), 0.0f, closePadding,
                        closePadding, 0.0f, 9
                    )
                    val themeColors = AppTheme.localColors
                    val iconColor = (composer.j(themeColors) as ThemeColors).icon
                    val onPrimaryClick = this.onPrimaryClick
                    val primaryChanged = composer.f(onPrimaryClick)
                    var closeClick = composer.P()
                    if (primaryChanged || closeClick === empty) {
                        // Tag 25 is passed here and tag 26 for the action button, so these
                        // wrappers differ from the card layouts' tags 0 to 3.
                        closeClick = InvokeAction(onPrimaryClick, 25)
                        composer.m0(closeClick)
                    }
                    IconButtons.iconButton(closeModifier, 2131231119, false, iconColor, closeClick as Function0<Unit>, composer, 0, 4)
                    var imageConstraints = composer.P()
                    if (imageConstraints === empty) {
                        imageConstraints = PromoConstraints.imageConstraints
                        composer.m0(imageConstraints)
                    }
                    // The image has 10 of padding in the second argument and no size call, unlike
                    // the 100f sizing in the other image layout.
                    val imageModifier = androidx.compose.foundation.layout.a_2.n(
                        w1.r_2.a(modifier, imageRef, imageConstraints as Function1<Any?, Unit>), 0.0f,
                        10f, 0.0f, 0.0f, 13
                    )
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(2131231169, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48,
                        120
                    )
                    // Each later element's constraints capture the ref before it through
                    // PromoRefConstraints with indices 0, 1 and 2, forming the chain image, title,
                    // message, button.
                    val imageChanged = composer.f(imageRef)
                    var titleConstraints = composer.P()
                    if (imageChanged || titleConstraints === empty) {
                        titleConstraints = PromoRefConstraints(imageRef, 0)
                        composer.m0(titleConstraints)
                    }
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(
                        w1.r_2.a(modifier, titleRef, titleConstraints as Function1<Any?, Unit>),
                        1.0f
                    )
                    val horizontalPadding = 22f
                    val spacing = 12f
                    // 22 on the start and end sides and 12 above, which separates the title from
                    // the image.
                    val paddedTitle = androidx.compose.foundation.layout.a_2.n(titleModifier, horizontalPadding, spacing, horizontalPadding, 0.0f, 8)
                    // The title string comes from ComposeCalls.groupedStringResource with its own
                    // group key, not from u0_2.a0 as in the other layouts.
                    com.bumptech.glide.c_2.b(
                        0, 124, 0L, 0L, composer, null, null,
                        ComposeCalls.groupedStringResource(composer, -545988013, 2131952345, composer, false), null, paddedTitle
                    )
                    val titleChanged = composer.f(titleRef)
                    var messageConstraints = composer.P()
                    if (titleChanged || messageConstraints === empty) {
                        messageConstraints = PromoRefConstraints(titleRef, 1)
                        composer.m0(messageConstraints)
                    }
                    val messageModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(
                            w1.r_2.a(modifier, messageRef, messageConstraints as Function1<Any?, Unit>),
                            horizontalPadding, 5f, horizontalPadding, 0.0f, 8
                        ),
                        1.0f
                    )
                    // The message is formatted with one argument, com.bumptech.glide.c_2.b_5,
                    // through u0_2.b0. The resource text must therefore hold one placeholder for
                    // that value.
                    val message = u0_2.b0(2131952708, arrayOf<Any>(com.bumptech.glide.c_2.b_5), composer)
                    Texts.fontText(
                        0, 116, 0L, 0L, composer,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14)), null, message, null,
                        messageModifier
                    )
                    val messageChanged = composer.f(messageRef)
                    var buttonConstraints = composer.P()
                    if (messageChanged || buttonConstraints === empty) {
                        buttonConstraints = PromoRefConstraints(messageRef, 2)
                        composer.m0(buttonConstraints)
                    }
                    // 12 on the start and end sides, 32 above and 8 below, so the action button is
                    // set well apart from the message.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(
                            w1.r_2.a(modifier, buttonRef, buttonConstraints as Function1<Any?, Unit>),
                            1.0f
                        ),
                        spacing, 32f, spacing, 8f
                    )
                    // The action button uses the theme accent colour, like the offer button in the
                    // card layout.
                    val buttonColors = N0_2.i((composer.j(themeColors) as ThemeColors).accent, composer, 0)
                    val shape = O.f_2.a
                    val onSecondaryClick = this.onSecondaryClick
                    val secondaryChanged = composer.f(onSecondaryClick)
                    var buttonClick = composer.P()
                    if (secondaryChanged || buttonClick === empty) {
                        buttonClick = InvokeAction(onSecondaryClick, 26)
                        composer.m0(buttonClick)
                    }
                    N0_2.b(
                        buttonClick as Function0<Unit>, buttonModifier, false, shape, buttonColors, null,
                        PromoContents.actionButtonContent, composer, 100663296
                    )
                    composer.p(false)
                    // A change in scope.b from its value before scope.d() calls onRecompose, as in
                    // the other two layouts.
                    if (scope.b != previousHelpersHash) {
                        onRecompose()
                    }
                }
            }
        }
    }
}
