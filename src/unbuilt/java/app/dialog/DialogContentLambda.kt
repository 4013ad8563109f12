/*
 * Builds composable content from three stored values (state, extra and content), choosing one of
 * seven branches by kind. Several branches only forward those values, with a fixed int, to another
 * composable: an entry-owner provider, a layout, or a dialog wrapper. Kind 5 emits a box node
 * around sheet content. Kind 1 lays out a whole card: a close icon, an image with a two-line
 * overlay, a title, a description and a button, each placed through constraint references taken
 * from scope. The card keeps its constraint and click lambdas in composer slots and calls extra
 * when scope.b changes during composition.
 */
package app.dialog

import app.ads.ImageResources
import app.callbacks.NavBackStackEntry2
import app.tunnel.ui.ComposeHelpers
import app.lambdas.ClickLambda
import app.lambdas.ComposableContents
import app.lambdas.ConstraintLambdas
import app.lambdas.ConstraintLinkLambda
import app.modifiers.ModifierLambda
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.ui.card.ComponentsKt
import app.util.ComposeOutlines
import kotlin.jvm.internal.Lambda

/**
 * How the three stored values are read depends entirely on kind. The casts in invoke assume the
 * constructor used suits that kind.
 */
public class DialogContentLambda private constructor(
    @JvmField public val kind: Int,
    @JvmField public val state: Any?,
    @JvmField public val extra: Any?,
    @JvmField public val content: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Holds the same fields as the primary constructor, with kind moved last.
     */
    public constructor(state: Any?, extra: Any?, content: Any?, kind: Int) : this(kind, state, extra, content)

    /**
     * Takes content typed as a Function2 and drops the Int that comes before kind.
     */
    public constructor(
        state: Any?,
        extra: Any?,
        content: Function2<*, *, *>,
        ignored: Int,
        kind: Int,
    ) : this(kind, state, extra, content)

    /**
     * Always builds kind 2. The modifier is stored as state and the measure policy as extra, which
     * is where that branch casts them back from.
     */
    public constructor(
        modifier: s0.p_2,
        content: Function2<*, *, *>,
        measurePolicy: Q0.Q_2,
        ignored: Int,
    ) : this(2, modifier, measurePolicy, content)

    /**
     * Any kind below 0 or above 5 reaches the final else branch and is handled as a Dialog call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // The p2 Int is cast but its value is not used; g0.b_2.H(457) is passed in its
                // place.
                ComposeHelpers.ProvideEntryOwners(
                    state as NavBackStackEntry2,
                    extra as p0.b_2,
                    content as Function2<*, *, *>,
                    composer,
                    g0.b_2.H(457),
                )
                Unit
            }
            1 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val scope = state as w1.r_2
                val onClose = content as Function0<*>
                // The mask 0xb keeps bits 0, 1 and 3. The card is skipped only when those bits
                // equal exactly 2 and composer.E() is true. Example: changed = 6 gives 6 and 0xb =
                // 2, so with E() true, V() runs; changed = 10 gives 10, so the card is built.
                if (((changed and 0xb) xor 2) == 0 && composer.E()) {
                    composer.V()
                } else {
                    // Snapshot of scope.b, taken before scope.d() and the whole layout. It is
                    // compared again after composer.p(false), so any change made while the
                    // children compose triggers extra.
                    val helpersHash = scope.b
                    scope.d()
                    // Opens a group that the composer.p(false) after the button closes. Every node
                    // opened in between is closed before that call.
                    composer.b0(-208291086)
                    val refs = scope.c()
                    val refScope = refs.a as w1.r_2
                    // References are taken from refScope in a fixed order: close and image come
                    // before refs.g(), the rest after it. Each reference is later tied to one
                    // child through scope.a.
                    val closeRef = refScope.b()
                    val imageRef = refScope.b()
                    refs.g()
                    val titleRef = refScope.b()
                    refScope.b()
                    val descriptionRef = refScope.b()
                    val buttonRef = refScope.b()
                    // Keep-once pattern: P() reads the stored slot value. If that value is the
                    // g0.m.a sentinel, the constant lambda is stored with m0; later passes reuse
                    // the stored value. The image and button constraints use the same pattern.
                    var closeConstraints = composer.P()
                    val empty = g0.m.a
                    if (closeConstraints === empty) {
                        closeConstraints = ConstraintLambdas.closeIcon
                        composer.m0(closeConstraints)
                    }
                    val closeConstrain = closeConstraints as Function1<*, *>
                    val companion = s0.m.a
                    val closeModifier = scope.a(companion, closeRef, closeConstrain)
                    val colorsLocal = ThemeLocals.localColors
                    val iconTint = (composer.j(colorsLocal) as ThemeColors).iconColor
                    // The ClickLambda wrapping onClose is rebuilt and stored with m0 when
                    // composer.f(onClose) returns true or the slot holds the sentinel. Otherwise
                    // the stored lambda is reused.
                    val closeChanged = composer.f(onClose)
                    var closeClick = composer.P()
                    if (closeChanged || closeClick === empty) {
                        closeClick = ClickLambda(onClose, 11)
                        composer.m0(closeClick)
                    }
                    ComponentsKt.ClickableIcon(closeModifier, 2131231119, false, iconTint, closeClick as Function0<*>, composer, 0, 4)
                    var imageConstraints = composer.P()
                    if (imageConstraints === empty) {
                        imageConstraints = ConstraintLambdas.image
                        composer.m0(imageConstraints)
                    }
                    // The image reference's modifier gets 18f as the second value to a_2.n, and
                    // then 100f through c_2.l.
                    val imageModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.n(
                            scope.a(companion, imageRef, imageConstraints as Function1<*, *>),
                            0.0f,
                            18f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        100f,
                    )
                    // Box node: opened with f0(), then k(factory) or p0() runs according to
                    // composer.S. It then receives policy, locals, key hash and modifier in that
                    // order. Its children are the painter image and the column.
                    val boxPolicy = H.o_2.d(s0.c_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = s0.a_2.c(composer, imageModifier)
                    val factory = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = S0.j_2.f
                    g0.b_2.C(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = S0.j_2.e
                    g0.b_2.C(composer, boxLocals, setLocals)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != boxHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = S0.j_2.d
                    g0.b_2.C(composer, boxModifier, setModifier)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // The image is drawn with the modifier held in fillMaxSize and no content
                    // description.
                    com.bumptech.glide.d_2.a(
                        ImageResources.painterResource(2131231262, 0, composer),
                        null,
                        fillMaxSize,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                    // Column nested in the box, built with 0.75f and the same factory and setters
                    // as the box. Its two texts use identical styling and differ only in their
                    // strings.
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(companion, 0.75f)
                    val columnPolicy = H.s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = s0.a_2.c(composer, columnModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, columnLocals, setLocals)
                    if (composer.S || composer.P() != columnHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    g0.b_2.C(composer, columnMaterialized, setModifier)
                    val amountModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val amountSize = a.a_2.H(14)
                    val amountColor = (composer.j(colorsLocal) as ThemeColors).mainColor
                    val amountFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14))
                    val weight = h1.s_2.h
                    val amountLineHeight = a.a_2.C()
                    d0.t1_2.b(
                        "+60", amountModifier, amountColor, amountSize, weight, amountFont, 0L, null, o1.k_2(3),
                        amountLineHeight, 2, false, 1, 0, null, composer, 199734, 3126, 119184,
                    )
                    val unitModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val unitSize = a.a_2.H(14)
                    val unitColor = (composer.j(colorsLocal) as ThemeColors).mainColor
                    val unitFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14))
                    val unitLineHeight = a.a_2.C()
                    d0.t1_2.b(
                        "Min", unitModifier, unitColor, unitSize, weight, unitFont, 0L, null, o1.k_2(3),
                        unitLineHeight, 2, false, 1, 0, null, composer, 199734, 3126, 119184,
                    )
                    // The first p(true) closes the column and the second closes the box, in
                    // reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                    // The title constraint depends on imageRef and buttonRef. Its
                    // ConstraintLinkLambda with tag 9 is rebuilt when composer.f returns true for
                    // either reference. Using or instead of || makes both f calls run on every
                    // pass.
                    val titleChanged = composer.f(imageRef) or composer.f(buttonRef)
                    var titleConstraints = composer.P()
                    if (titleChanged || titleConstraints === empty) {
                        titleConstraints = ConstraintLinkLambda(imageRef, buttonRef, 9)
                        composer.m0(titleConstraints)
                    }
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(
                        scope.a(companion, titleRef, titleConstraints as Function1<*, *>),
                        1.0f,
                    )
                    // The same 28f is passed as the start and end values for both the title and
                    // the description.
                    val horizontalEnd = 28f
                    val horizontalStart = horizontalEnd
                    val titlePadded = androidx.compose.foundation.layout.a_2.n(
                        titleModifier,
                        horizontalStart,
                        0.0f,
                        horizontalEnd,
                        0.0f,
                        10,
                    )
                    com.bumptech.glide.c_2.b(
                        384, 120, a.a_2.H(16), 0L, composer, null, null,
                        ComposeHelpers.stringResource(2131952959, composer), null, titlePadded,
                    )
                    // The description is linked between titleRef and buttonRef with tag 10, under
                    // the same rebuild rule as the title.
                    val descriptionChanged = composer.f(titleRef) or composer.f(buttonRef)
                    var descriptionConstraints = composer.P()
                    if (descriptionChanged || descriptionConstraints === empty) {
                        descriptionConstraints = ConstraintLinkLambda(titleRef, buttonRef, 10)
                        composer.m0(descriptionConstraints)
                    }
                    // The values passed to a_2.m are 28f, 6f, 28f and 24f, after which c_2.d is
                    // applied with 1.0f.
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(
                            scope.a(companion, descriptionRef, descriptionConstraints as Function1<*, *>),
                            horizontalStart,
                            6f,
                            horizontalStart,
                            24f,
                        ),
                        1.0f,
                    )
                    val description = ComposeHelpers.stringResource(2131951620, composer)
                    val descriptionFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    b.b_2.a(1573248, 48, a.a_2.H(12), 0L, composer, descriptionFont, weight, description, null, descriptionModifier)
                    var buttonConstraints = composer.P()
                    if (buttonConstraints === empty) {
                        buttonConstraints = ConstraintLambdas.button
                        composer.m0(buttonConstraints)
                    }
                    val buttonBase = scope.a(companion, buttonRef, buttonConstraints as Function1<*, *>)
                    // bottom (14f) is passed twice: as the fourth value to a_2.n and as the first
                    // value to a_2.l.
                    val bottom = 14f
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(buttonBase, 0.0f, 0.0f, 0.0f, bottom, 7),
                        bottom,
                        0.0f,
                        2,
                    )
                    val buttonColors = app.splash2.N0_2.i((composer.j(colorsLocal) as ThemeColors).mainColor, composer, 0)
                    val shape = O.f_2.a
                    // Follows the same rebuild rule as the close click but with tag 12 instead of
                    // 11, so the icon and the button each keep their own lambda around the same
                    // onClose.
                    val buttonChanged = composer.f(onClose)
                    var buttonClick = composer.P()
                    if (buttonChanged || buttonClick === empty) {
                        buttonClick = ClickLambda(onClose, 12)
                        composer.m0(buttonClick)
                    }
                    app.splash2.N0_2.b(
                        buttonClick as Function0<*>,
                        buttonModifier,
                        false,
                        shape,
                        buttonColors,
                        null,
                        ComposableContents.buttonContent,
                        composer,
                        100663296,
                    )
                    // Closes the b0 group before the snapshot of scope.b is compared.
                    composer.p(false)
                    // The layout helpers changed while composing, so the caller is notified
                    if (scope.b != helpersHash) {
                        (extra as Function0<*>).invoke()
                    }
                }
                Unit
            }
            2 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // Kind 2 comes from the modifier constructor. state, content and extra go to
                // Q0.k0_2.a in that order, with g0.b_2.H(49).
                Q0.k0_2.a(state as s0.p_2, content as Function2<*, *, *>, extra as Q0.Q_2, composer, g0.b_2.H(49))
                Unit
            }
            3 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                // Uses the same bit test as in the other lambda: for example, changed = 6 makes
                // the second argument false, while changed = 1 makes it true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    T0.u0_2.a(state as T0.z_2, extra as T0.c0_2, content as Function2<*, *, *>, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // Unlike kind 3, this branch casts state as S0.x0_2, makes no check on changed,
                // and passes g0.b_2.H(1).
                T0.u0_2.a(state as S0.x0_2, extra as T0.c0_2, content as Function2<*, *, *>, composer, g0.b_2.H(1))
                Unit
            }
            5 -> {
                val composer = p1 as g0.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val holder = state as z.h0_2
                    val key = T0.F0_2.a
                    val modifierLambda = ModifierLambda(holder, 1)
                    // The base modifier pairs the key T0.F0_2.a with ModifierLambda(holder, 1)
                    // through s0.a_2.a. The usual node sequence then follows.
                    val baseModifier = s0.a_2.a(s0.m.a, key, modifierLambda)
                    val boxContent = extra as o0.n_2
                    val sheetScope = content as app.splash2.B1_2
                    val measurePolicy = H.o_2.d(s0.c_2.a, false)
                    val keyHash = g0.b_2.s(composer)
                    val locals = composer.l()
                    val modifier = s0.a_2.c(composer, baseModifier)
                    val factory = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, modifier, S0.j_2.d)
                    // boxContent gets sheetScope as its receiver and the Int 6.
                    boxContent.invoke(sheetScope, composer, 6)
                    composer.p(true)
                }
                Unit
            }
            else -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // state is passed as a Function0, extra as u1.p_2, content as the body, and
                // g0.b_2.H(385) in place of the unused p2 Int.
                ComposeHelpers.Dialog(
                    state as Function0<*>,
                    extra as u1.p_2,
                    content as Function2<*, *, *>,
                    composer,
                    g0.b_2.H(385),
                )
                Unit
            }
        }
    }
}
