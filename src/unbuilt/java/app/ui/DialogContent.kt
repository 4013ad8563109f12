/*
 * Lays out a set of elements inside a constraint-layout scope, packaged as a two-argument lambda
 * that receives the composer and an integer of change flags. The invoke body takes fifteen
 * references from the scope up front. It then emits each element in turn: close icon, styled
 * title, a circle-and-bar indicator, two or three step columns, a clickable header, option and
 * summary rows, the main button and a footnote. Each element is tied to its reference through a
 * constraint object that is rebuilt only when its keys change. The scope's counter d, list a and
 * field b are shared state: the guideline and barrier registered here advance d and append to a,
 * and if b differs at the end from its value at the start, the pass invokes onDismiss. isTrial and
 * planType choose texts, icons and sizes, and isTrial also drops the third step.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import O6.u0_2

import billing.OfferText
import common.ClickCallbacks
import common.LinkConstraints

import app.splash2.N0_2
import app.splash2.t1_2

import g0.n0_2

import kotlin.jvm.internal.Lambda

import plans.PlanType
import presenter.Presenter
import shared.PresenterClick
import shared.RefConstraints
import widgets.IconButtons

/**
 * Holds every input the layout reads; the Lambda arity of 2 matches invoke's two parameters. Only
 * onDismiss is invoked directly. onConfirm, onRetry, onSelect, onAction and presenter are wrapped
 * in cached click objects, and label, enabled and summary are passed through to the option and
 * summary rows.
 */
class DialogContent(
    val constraintScope: w1.r_2,
    val onDismiss: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val isTrial: Boolean,
    val planType: PlanType,
    val isCompact: Boolean,
    val onRetry: Function0<Unit>,
    val label: String,
    val onSelect: Function1<Any?, Unit>,
    val enabled: Boolean,
    val summary: String,
    val presenter: Presenter,
    val onAction: Function0<Unit>
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Runs one pass of the layout. Every composer.f0() below is later matched by a composer.r(),
     * and every composer.b0(...) by a p(false) or s(), in nested order. When adding or moving an
     * element, keep its opening and closing calls paired; otherwise every element after it ends up
     * under the wrong parent.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?) {
        val composer = composerObject as g0.r_2
        // When the change flags masked with 0xb and xored with 2 give zero, and composer.E()
        // returns true, the pass calls composer.V() and returns. In that case nothing below runs,
        // including the final onDismiss check.
        if ((((changedObject as Number).toInt() and 0xb) xor 2) == 0 && composer.E()) {
            composer.V()
            return
        }
        val constraintScope = this.constraintScope
        // Snapshot of the scope's b taken before any helper is registered in this pass; it is
        // compared with b again at the very end.
        val helpersHashCode = constraintScope.b
        constraintScope.d()
        composer.b0(558411092)
        // The scope's c().a is cast to w1.r_2 and serves as the source of all fifteen references.
        // Each b() call below yields the reference for one element: createRef1 is the close icon,
        // 2 the title, 3 the outer circle, 4 the bars, 5 the status circle, 6 the third-step line,
        // 7 the third icon, 8 to 10 the step columns, 11 the header, 12 the option row, 13 the
        // summary, 14 the button and 15 the footnote.
        val paramsComposable = constraintScope.c().a as w1.r_2
        val createRef1: w1.i_2 = paramsComposable.b()
        val createRef2: w1.i_2 = paramsComposable.b()
        val createRef3: w1.i_2 = paramsComposable.b()
        val createRef4: w1.i_2 = paramsComposable.b()
        val createRef5: w1.i_2 = paramsComposable.b()
        val createRef6: w1.i_2 = paramsComposable.b()
        val createRef7: w1.i_2 = paramsComposable.b()
        val createRef8: w1.i_2 = paramsComposable.b()
        val createRef9: w1.i_2 = paramsComposable.b()
        val createRef10: w1.i_2 = paramsComposable.b()
        val createRef11: w1.i_2 = paramsComposable.b()
        val createRef12: w1.i_2 = paramsComposable.b()
        val createRef13: w1.i_2 = paramsComposable.b()
        val createRef14: w1.i_2 = paramsComposable.b()
        val createRef15: w1.i_2 = paramsComposable.b()

        // Guideline: registered in the scope and mixed into its helpers hash
        val helpersHashCode2 = constraintScope.d
        // The current counter becomes the guideline's id, and the counter is advanced so the
        // barrier registered later takes the next id. For example, if d is 0 here, the guideline
        // gets id 0 and the barrier gets id 1.
        constraintScope.d = helpersHashCode2 + 1
        constraintScope.a.add(T0.w_2(helpersHashCode2, 2))
        // The tag 3 is fed first and the hash of 0.04f second. The barrier below follows the same
        // order with its own tag 12, then its references, then its margin. Changing the 0.04f
        // fraction changes the value passed here as well as the helper itself.
        constraintScope.e(3)
        constraintScope.e(java.lang.Float.hashCode(0.04f))
        // The guideline handle is built from 0 and the id just taken, so it points at the entry
        // added above. The outer-circle, status and third-icon constraints list it as a key.
        val createGuidelineFromStart = w1.l(0, helpersHashCode2)
        var rememberedValue: Any? = composer.P()
        val empty: g0.U_2 = g0.m.a
        // The close icon's constraints have no key. DialogConstraints.closeButton is stored
        // through m0 only when the value read back is the empty sentinel, so later passes reuse
        // the same object.
        if (rememberedValue === empty) {
            rememberedValue = DialogConstraints.closeButton
            composer.m0(rememberedValue)
        }
        val baseModifier = s0.m.a
        // Ties the close icon to createRef1. The title's constraints are built from this same
        // reference.
        val modifier = w1.r_2.a(baseModifier, createRef1, rememberedValue as Function1<Any?, Unit>)
        val paddingModifier = androidx.compose.foundation.layout.a_2.n(modifier, 20f, 28f, 0.0f, 0.0f, 12)

        // Close button
        val contentTextColor = u0_2.C(composer).e
        val onConfirm = this.onConfirm
        // Shared caching pattern: a new wrapper is built and stored when f reports that onConfirm
        // differs or nothing is cached yet. A new onConfirm from the caller therefore takes effect
        // on the next pass, while an unchanged one keeps the cached ClickCallbacks.
        val changed3 = composer.f(onConfirm)
        var confirmViewModel = composer.P()
        if (changed3 || confirmViewModel === empty) {
            confirmViewModel = ClickCallbacks(onConfirm, 22)
            composer.m0(confirmViewModel)
        }
        // The close icon takes the padded modifier tied to createRef1 and the theme color read
        // from u0_2.C(composer).e. Its click handler is the cached ClickCallbacks built from
        // onConfirm with 22.
        IconButtons.ClickableIcon(
            paddingModifier,
            2131231210,
            false,
            contentTextColor,
            confirmViewModel as Function0<Unit>,
            composer,
            384,
            0
        )

        // Title
        val isTrial = this.isTrial
        val annotatedText: d1.g_2
        // Both branches build the title the same way: a first string, then a pushed style carrying
        // the theme color, a spaced second string, and a third string on a new line. Only the
        // second resource differs with isTrial. Each branch opens b0 with its own key and closes
        // it with p(false).
        if (isTrial) {
            composer.b0(558864032)
            val builder = d1.d_2()
            builder.c(u0_2.a0(2131952160, composer))
            builder.g(
                d1.D_2(
                    u0_2.C(composer).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534
                )
            )
            builder.c(" " + u0_2.a0(2131952413, composer))
            builder.d()
            // The leading newline starts the third string on its own line inside the same
            // annotated text.
            builder.c("\n" + u0_2.a0(2131952947, composer))
            builder.h()
            // builder.h() is called twice, and only the second call's result is kept as
            // annotatedText.
            annotatedText = builder.h()
            composer.p(false)
        } else {
            composer.b0(559247874)
            val builder = d1.d_2()
            builder.c(u0_2.a0(2131952160, composer))
            builder.g(
                d1.D_2(
                    u0_2.C(composer).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534
                )
            )
            builder.c(" " + u0_2.a0(2131952123, composer))
            builder.d()
            builder.c("\n" + u0_2.a0(2131952947, composer))
            builder.h()
            annotatedText = builder.h()
            composer.p(false)
        }
        val planType = this.planType
        // Title size follows the plan's ordinal: ordinal 2 gives 22, ordinal 4 gives 32, and any
        // other ordinal gives 18. The size tables further down use the same ordinals, so
        // reordering PlanType's entries changes every size in this layout.
        val textSizeSp = when (planType.ordinal) {
            2 -> a.a_2.H(22)
            4 -> a.a_2.H(32)
            else -> a.a_2.H(18)
        }
        // The title's constraints are built from createRef1 and attached to createRef2. They are
        // rebuilt only when createRef1 changes or nothing is cached.
        val titleChanged = composer.f(createRef1)
        var titleConstraints = composer.P()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = RefConstraints(createRef1, 18)
            composer.m0(titleConstraints)
        }
        val titleModifier = androidx.compose.foundation.layout.c_2.d(
            w1.r_2.a(baseModifier, createRef2, titleConstraints as Function1<Any?, Unit>),
            0.75f
        )
        val spacing16 = 16f
        val titlePadding = androidx.compose.foundation.layout.a_2.n(titleModifier, 0.0f, spacing16, 0.0f, 0.0f, 13)
        val lineSpacing = a.a_2.D(1.4)
        // The title text passes annotatedText, textSizeSp from the ordinal table and lineSpacing
        // of 1.4. The trailing integers are passed through unchanged.
        t1_2.c(
            annotatedText, titlePadding, u0_2.C(composer).e, textSizeSp, null,
            U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, o1.k_2(3), lineSpacing, 2,
            false, 2, 0, null, null, null, composer, 0, 3126, 250288
        )

        // Outer circle
        val anonModifier = composer.f(createRef8) or composer.f(createGuidelineFromStart)
        // The outer circle's constraints are keyed on createRef8 and the guideline, and are
        // attached to createRef3. The status circle, the bars and all three step columns then use
        // createRef3 in their own constraints, so changing it rebuilds all of them.
        var confirmViewModel2 = composer.P()
        if (anonModifier || confirmViewModel2 === empty) {
            confirmViewModel2 = GuidelineConstraints(0, createRef8, createGuidelineFromStart)
            composer.m0(confirmViewModel2)
        }
        val modifier2 = w1.r_2.a(baseModifier, createRef3, confirmViewModel2 as Function1<Any?, Unit>)
        val accentColor = u0_2.C(composer).B
        val circleShape = O.f_2.a
        val outerBoxModifier = androidx.compose.foundation.layout.c_2.l(
            androidx.compose.foundation.a_2.b(modifier2, accentColor, circleShape),
            40f
        )
        val center = s0.c_2.e
        val outerPolicy = H.o_2.d(center, false)
        // Node setup used for every box and column below. First read a key hash, the local map and
        // the content modifier. Then call k(nodeFactory) when composer.S is true, or p0()
        // otherwise. Finally apply the measure policy, local map, key hash and content through the
        // S0.j_2 setters, in that order.
        val outerKeyHash = java.lang.Long.hashCode(composer.T)
        val outerLocalMap: n0_2 = composer.l()
        val outerContent = s0.a_2.c(composer, outerBoxModifier)
        val nodeFactory = S0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = S0.j_2.f
        g0.b_2.C(composer, outerPolicy, setMeasurePolicy)
        val setLocalMap = S0.j_2.e
        g0.b_2.C(composer, outerLocalMap, setLocalMap)
        val setKeyHash = S0.j_2.g
        // The key hash is applied again only when S is true or the value read back differs from
        // outerKeyHash.
        if (composer.S || composer.P() != outerKeyHash) {
            x4.e_2.k(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        g0.b_2.C(composer, outerContent, S0.j_2.d)

        // Inner circle with icon
        val innerBackground = androidx.compose.foundation.a_2.b(baseModifier, u0_2.C(composer).a, circleShape)
        val isCompact = this.isCompact
        // isCompact swaps sizes: 32 when false and 44 when true. The inner icon uses 16 and 25 in
        // the same way, so a compact layout gets a 44 box holding a 25 icon.
        val innerBoxModifier = androidx.compose.foundation.layout.c_2.l(innerBackground, if (!isCompact) 32f else 44f)
        val innerPolicy = H.o_2.d(center, false)
        val innerKeyHash = java.lang.Long.hashCode(composer.T)
        val innerLocalMap: n0_2 = composer.l()
        val innerContent = s0.a_2.c(composer, innerBoxModifier)
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, innerPolicy, setMeasurePolicy)
        g0.b_2.C(composer, innerLocalMap, setLocalMap)
        // From here on, the same node setup uses S0.j_2's accessor functions and composer.D() in
        // the places where the outer box used fields and composer.S.
        val innerSetKeyHash = S0.j_2.b()
        if (composer.D() || composer.P() != innerKeyHash) {
            x4.e_2.k(innerKeyHash, composer, innerKeyHash, innerSetKeyHash)
        }
        g0.b_2.C(composer, innerContent, S0.j_2.d())
        val innerIconModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, if (!isCompact) spacing16 else 25f)
        com.bumptech.glide.d_2.a(
            K0.c_2.M(2131231203, 0, composer), "", innerIconModifier, null, null, 0.0f, null, composer, 48, 120
        )
        // Two closes in a row: the first ends the inner circle, the second ends the outer circle
        // that contains it.
        composer.r()
        composer.r()

        // Status circle
        val statusChanged = composer.f(createRef9) or composer.f(createGuidelineFromStart) or composer.f(createRef3)
        // The status circle is keyed on createRef9, the guideline and createRef3, and is attached
        // to createRef5. The third-step icon later uses the same IconBoxConstraints class with 0
        // as its last argument instead of 1.
        var statusConstraints = composer.P()
        if (statusChanged || statusConstraints === empty) {
            statusConstraints = IconBoxConstraints(createRef9, createGuidelineFromStart, createRef3, 1)
            composer.m0(statusConstraints)
        }
        val statusBoxModifier = androidx.compose.foundation.layout.c_2.l(
            androidx.compose.foundation.a_2.b(
                w1.r_2.a(baseModifier, createRef5, statusConstraints as Function1<Any?, Unit>),
                u0_2.C(composer).c(),
                O.f_2.c()
            ),
            if (!isCompact) 32f else 44f
        )
        val statusPolicy = H.o_2.d(center, false)
        val statusKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
        val statusLocalMap: n0_2 = composer.z()
        val statusContent = s0.a_2.c(composer, statusBoxModifier)
        val statusFactory = S0.j_2.a()
        composer.f0()
        if (composer.D()) {
            composer.k(statusFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, statusPolicy, S0.j_2.c())
        g0.b_2.C(composer, statusLocalMap, S0.j_2.e())
        val statusSetKeyHash = S0.j_2.b()
        if (composer.D() || composer.P() != statusKeyHash) {
            x4.e_2.k(statusKeyHash, composer, statusKeyHash, statusSetKeyHash)
        }
        g0.b_2.C(composer, statusContent, S0.j_2.d())
        val statusIconModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, if (!isCompact) spacing16 else 25f)
        // The status icon's drawable is chosen by isTrial. It is sized 16 or 25 by isCompact, like
        // the inner icon.
        com.bumptech.glide.d_2.a(
            K0.c_2.M(if (isTrial) 2131231205 else 2131231255, 0, composer), "", statusIconModifier, null, null, 0.0f,
            null, composer, 48, 120
        )
        composer.r()

        // Progress column
        val progressChanged = composer.f(createRef3) or composer.f(createRef9)
        // The bar group is keyed on createRef3 and createRef9 and attached to createRef4. Its
        // policy is built from top and centerHorizontally.
        var progressConstraints = composer.P()
        if (progressChanged || progressConstraints === empty) {
            progressConstraints = LinkConstraints(createRef3, createRef9, 21)
            composer.m0(progressConstraints)
        }
        val progressModifier = w1.r_2.a(baseModifier, createRef4, progressConstraints as Function1<Any?, Unit>)
        val centerHorizontally = s0.c_2.m
        val top = H.i_2.c
        val progressPolicy = H.s_2.a(top, centerHorizontally, composer, 48)
        val progressKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
        val progressLocalMap: n0_2 = composer.z()
        val progressContent = s0.a_2.c(composer, progressModifier)
        val progressFactory = S0.j_2.a()
        composer.f0()
        if (composer.D()) {
            composer.k(progressFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, progressPolicy, S0.j_2.c())
        g0.b_2.C(composer, progressLocalMap, S0.j_2.e())
        val progressSetKeyHash = S0.j_2.b()
        if (composer.D() || composer.P() != progressKeyHash) {
            x4.e_2.k(progressKeyHash, composer, progressKeyHash, progressSetKeyHash)
        }
        g0.b_2.C(composer, progressContent, S0.j_2.d())
        val filledBackground = androidx.compose.foundation.a_2.c(u0_2.C(composer).d(), baseModifier)
        val spacing6 = 6f
        // The first bar passes 0.7 to H.v_2.b when not compact and 1.0 when compact. The second
        // bar always passes 0.5 and uses a different theme color. Both bars use spacing6 as their
        // other dimension.
        H.o_2.a(
            H.v_2.b(androidx.compose.foundation.layout.c_2.p(filledBackground, spacing6), if (!isCompact) 0.7f else 1.0f),
            composer,
            0
        )
        H.o_2.a(
            H.v_2.b(
                androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.a_2.c(u0_2.C(composer).c(), baseModifier),
                    spacing6
                ),
                0.5f
            ),
            composer,
            0
        )
        composer.r()

        // Step title sizes: ordinal 2 gives 18, ordinal 4 gives 20, others give 14. The body table
        // below gives 16, 18 and 12, so for every ordinal a body is 2 smaller than its title.
        val titleSize = when (planType.ordinal) {
            2 -> a.a_2.H(18)
            4 -> a.a_2.H(20)
            else -> a.a_2.H(14)
        }
        val bodySize = when (planType.ordinal) {
            2 -> a.a_2.H(16)
            4 -> a.a_2.H(18)
            else -> a.a_2.H(12)
        }

        // First step column
        val firstChanged = composer.f(createRef2) or composer.f(createRef3)
        // The step columns form a chain. The first is keyed on createRef2 and createRef3 and
        // attached to createRef8. The second is keyed on createRef8, and the third on createRef9.
        // Each column's constraints are therefore rebuilt when the column before it gets a new
        // reference.
        var firstConstraints = composer.P()
        if (firstChanged || firstConstraints === empty) {
            firstConstraints = LinkConstraints(createRef2, createRef3, 17)
            composer.m0(firstConstraints)
        }
        val firstColumnModifier = w1.r_2.a(baseModifier, createRef8, firstConstraints as Function1<Any?, Unit>)
        val spacing18 = 18f
        val spacing10 = 10f
        // The padding values 10, 6, 18 and 0 are shared by all three step columns through
        // spacing10, spacing6 and spacing18.
        val firstColumnPadding = androidx.compose.foundation.layout.a_2.n(
            firstColumnModifier, spacing10, spacing6, spacing18, 0.0f, 8
        )
        val start = s0.c_2.l
        val firstPolicy = H.s_2.a(top, start, composer, 0)
        val firstKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
        val firstLocalMap: n0_2 = composer.z()
        val firstContent = s0.a_2.c(composer, firstColumnPadding)
        val firstFactory = S0.j_2.a()
        composer.f0()
        if (composer.D()) {
            composer.k(firstFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, firstPolicy, S0.j_2.c())
        g0.b_2.C(composer, firstLocalMap, S0.j_2.e())
        val firstSetKeyHash = S0.j_2.b()
        if (composer.D() || composer.P() != firstKeyHash) {
            x4.e_2.k(firstKeyHash, composer, firstKeyHash, firstSetKeyHash)
        }
        g0.b_2.C(composer, firstContent, S0.j_2.d())
        val firstTitle = u0_2.a0(2131952841, composer)
        val firstTitleModifier = androidx.compose.foundation.layout.c_2.e(baseModifier)
        val firstTitleLineHeight = a.a_2.D(1.2)
        val firstTitleColor = u0_2.C(composer).d()
        val firstTitleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
        // Each step column holds a title text at titleSize followed by a body text at bodySize.
        // The body gets an extra spacing3 of 3 through its padding call.
        t1_2.b(
            firstTitle, firstTitleModifier, firstTitleColor, titleSize, com.bumptech.glide.c_2.v(), firstTitleFont, 0L,
            null, o1.k_2.a(5), firstTitleLineHeight, 2, false, 1, 0, null, composer, 196656, 3126, 119184
        )
        val firstBody = u0_2.a0(2131951891, composer)
        val spacing3 = 3f
        val firstBodyModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(baseModifier), 0.0f, spacing3, 0.0f, 0.0f, 13
        )
        val firstBodyLineHeight = a.a_2.D(1.2)
        val firstBodyColor = u0_2.C(composer).e()
        val firstBodyFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
        t1_2.b(
            firstBody, firstBodyModifier, firstBodyColor, bodySize, com.bumptech.glide.c_2.v(), firstBodyFont, 0L,
            null, o1.k_2.a(5), firstBodyLineHeight, 2, false, 2, 0, null, composer, 196656, 3126, 119184
        )
        composer.r()

        // Second step column
        val secondChanged = composer.f(createRef8) or composer.f(createRef3)
        var secondConstraints = composer.P()
        if (secondChanged || secondConstraints === empty) {
            secondConstraints = LinkConstraints(createRef8, createRef3, 18)
            composer.m0(secondConstraints)
        }
        val secondColumnModifier = androidx.compose.foundation.layout.a_2.n(
            w1.r_2.a(baseModifier, createRef9, secondConstraints as Function1<Any?, Unit>),
            spacing10, spacing6, spacing18, 0.0f, 8
        )
        val secondPolicy = H.s_2.a(top, start, composer, 0)
        val secondKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
        val secondLocalMap: n0_2 = composer.z()
        val secondContent = s0.a_2.c(composer, secondColumnModifier)
        val secondFactory = S0.j_2.a()
        composer.f0()
        if (composer.D()) {
            composer.k(secondFactory)
        } else {
            composer.p0()
        }
        g0.b_2.C(composer, secondPolicy, S0.j_2.c())
        g0.b_2.C(composer, secondLocalMap, S0.j_2.e())
        val secondSetKeyHash = S0.j_2.b()
        if (composer.D() || composer.P() != secondKeyHash) {
            x4.e_2.k(secondKeyHash, composer, secondKeyHash, secondSetKeyHash)
        }
        g0.b_2.C(composer, secondContent, S0.j_2.d())
        // In the second step, both the title and the body choose between two string resources by
        // isTrial.
        val secondTitle = u0_2.a0(if (isTrial) 2131951947 else 2131951946, composer)
        val secondTitleModifier = androidx.compose.foundation.layout.c_2.e(baseModifier)
        val secondTitleLineHeight = a.a_2.D(1.2)
        val secondTitleColor = u0_2.C(composer).b()
        val secondTitleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
        t1_2.b(
            secondTitle, secondTitleModifier, secondTitleColor, titleSize, com.bumptech.glide.c_2.v(), secondTitleFont,
            0L, null, o1.k_2.a(5), secondTitleLineHeight, 2, false, 1, 0, null, composer, 196656, 3126, 119184
        )
        val secondBody = u0_2.a0(if (isTrial) 2131952646 else 2131952134, composer)
        val secondBodyModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(baseModifier), 0.0f, spacing3, 0.0f, 0.0f, 13
        )
        val secondBodyLineHeight = a.a_2.D(1.2)
        val secondBodyColor = u0_2.C(composer).e()
        val secondBodyFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
        t1_2.b(
            secondBody, secondBodyModifier, secondBodyColor, bodySize, com.bumptech.glide.c_2.v(), secondBodyFont, 0L,
            null, o1.k_2.a(5), secondBodyLineHeight, 2, false, 2, 0, null, composer, 196656, 3126, 119184
        )
        composer.r()

        // Third step (line, column and icon), only outside trial mode
        if (!isTrial) {
            // Each branch calls b0 with its own key, and the composer.s() after the if/else
            // follows whichever branch ran. This keeps the group structure consistent whether or
            // not the third step is emitted.
            composer.b0(567511761)
            val lineChanged = composer.f(createRef5) or composer.f(createRef10)
            var lineConstraints = composer.P()
            if (lineChanged || lineConstraints === empty) {
                // The line's constraints are keyed on createRef5 and createRef10 and attached to
                // createRef6. The line is drawn with spacing6 and the same theme color as the
                // second bar.
                lineConstraints = LinkConstraints(createRef5, createRef10, 19)
                composer.m0(lineConstraints)
            }
            val lineModifier = w1.r_2.a(baseModifier, createRef6, lineConstraints as Function1<Any?, Unit>)
            H.o_2.a(
                androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.a_2.c(u0_2.C(composer).c(), lineModifier),
                    spacing6
                ),
                composer,
                0
            )
            val thirdChanged = composer.f(createRef9) or composer.f(createRef3)
            var thirdConstraints = composer.P()
            if (thirdChanged || thirdConstraints === empty) {
                thirdConstraints = LinkConstraints(createRef9, createRef3, 20)
                composer.m0(thirdConstraints)
            }
            val thirdColumnModifier = androidx.compose.foundation.layout.a_2.n(
                w1.r_2.a(baseModifier, createRef10, thirdConstraints as Function1<Any?, Unit>),
                spacing10, spacing6, spacing18, 0.0f, 8
            )
            val thirdPolicy = H.s_2.a(top, start, composer, 0)
            val thirdKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
            val thirdLocalMap: n0_2 = composer.z()
            val thirdContent = s0.a_2.c(composer, thirdColumnModifier)
            val thirdFactory = S0.j_2.a()
            composer.f0()
            if (composer.D()) {
                composer.k(thirdFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, thirdPolicy, S0.j_2.c())
            g0.b_2.C(composer, thirdLocalMap, S0.j_2.e())
            val thirdSetKeyHash = S0.j_2.b()
            if (composer.D() || composer.P() != thirdKeyHash) {
                x4.e_2.k(thirdKeyHash, composer, thirdKeyHash, thirdSetKeyHash)
            }
            g0.b_2.C(composer, thirdContent, S0.j_2.d())
            val thirdTitle = u0_2.a0(2131951948, composer)
            val thirdTitleModifier = androidx.compose.foundation.layout.c_2.e(baseModifier)
            val thirdTitleLineHeight = a.a_2.D(1.2)
            val thirdTitleColor = u0_2.C(composer).b()
            val thirdTitleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            t1_2.b(
                thirdTitle, thirdTitleModifier, thirdTitleColor, titleSize, com.bumptech.glide.c_2.v(), thirdTitleFont,
                0L, null, o1.k_2.a(5), thirdTitleLineHeight, 2, false, 1, 0, null, composer, 196656, 3126, 119184
            )
            // The third body joins a string resource, a single space and OfferText.get() through
            // i7.d_2.h. The offer text is therefore read again on every pass that reaches this
            // branch.
            val thirdBody = i7.d_2.h(u0_2.a0(2131952961, composer), " ", OfferText.get())
            val thirdBodyModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(baseModifier), 0.0f, spacing3, 0.0f, 0.0f, 13
            )
            val thirdBodyLineHeight = a.a_2.D(1.2)
            val thirdBodyColor = u0_2.C(composer).e()
            val thirdBodyFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
            t1_2.b(
                thirdBody, thirdBodyModifier, thirdBodyColor, bodySize, com.bumptech.glide.c_2.v(), thirdBodyFont, 0L,
                null, o1.k_2.a(5), thirdBodyLineHeight, 2, false, 2, 0, null, composer, 196656, 3126, 119184
            )
            composer.r()
            // The third icon is keyed on createRef10, the guideline and createRef3, and is
            // attached to createRef7. It is sized by isCompact like the status circle.
            val thirdIconChanged = composer.f(createRef10) or composer.f(createGuidelineFromStart) or composer.f(createRef3)
            var thirdIconConstraints = composer.P()
            if (thirdIconChanged || thirdIconConstraints === empty) {
                thirdIconConstraints = IconBoxConstraints(createRef10, createGuidelineFromStart, createRef3, 0)
                composer.m0(thirdIconConstraints)
            }
            val thirdBoxModifier = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.a_2.b(
                    w1.r_2.a(baseModifier, createRef7, thirdIconConstraints as Function1<Any?, Unit>),
                    u0_2.C(composer).c(),
                    O.f_2.c()
                ),
                if (!isCompact) 32f else 44f
            )
            val thirdBoxPolicy = H.o_2.d(center, false)
            val thirdBoxKeyHash = java.lang.Long.hashCode(g0.b_2.t(composer))
            val thirdBoxLocalMap: n0_2 = composer.z()
            val thirdBoxContent = s0.a_2.c(composer, thirdBoxModifier)
            val thirdBoxFactory = S0.j_2.a()
            composer.f0()
            if (composer.D()) {
                composer.k(thirdBoxFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, thirdBoxPolicy, S0.j_2.c())
            g0.b_2.C(composer, thirdBoxLocalMap, S0.j_2.e())
            val thirdBoxSetKeyHash = S0.j_2.b()
            if (composer.D() || composer.P() != thirdBoxKeyHash) {
                x4.e_2.k(thirdBoxKeyHash, composer, thirdBoxKeyHash, thirdBoxSetKeyHash)
            }
            g0.b_2.C(composer, thirdBoxContent, S0.j_2.d())
            val thirdIconModifier = androidx.compose.foundation.layout.c_2.l(
                baseModifier, if (!isCompact) spacing16 else 25f
            )
            com.bumptech.glide.d_2.a(
                K0.c_2.M(2131231254, 0, composer), "", thirdIconModifier, null, null, 0.0f, null, composer, 48, 120
            )
            composer.r()
        } else {
            composer.b0(546234973)
        }
        composer.s()

        // Barrier after the step columns
        val barrierRefs = arrayOf<w1.i_2>(createRef9, createRef10)
        // The barrier follows the same registration pattern as the guideline. It takes its id from
        // d, advances d, and appends a w1.n_2 holding the margin 0 and createRef9 and createRef10.
        // It then feeds tag 12, each reference's hash in array order, and the margin's hash.
        val barrierMargin = 0f
        val barrierId = constraintScope.d
        constraintScope.d = barrierId + 1
        constraintScope.a.add(w1.n_2(barrierId, barrierMargin, barrierRefs))
        constraintScope.e(12)
        for (ref in barrierRefs) {
            constraintScope.e(ref.hashCode())
        }
        constraintScope.e(java.lang.Float.hashCode(barrierMargin))

        // Clickable header
        val textSize = when (planType.ordinal) {
            // Header size: ordinal 2 gives 14, ordinal 4 gives 16, others give 11.
            2 -> a.a_2.H(14)
            4 -> a.a_2.H(16)
            else -> a.a_2.H(11)
        }
        val headerText = u0_2.a0(2131952946, composer)
        // The header's constraints are keyed on isTrial through g, and on createRef9, createRef10
        // and createRef12 through f. They are attached to createRef11, so switching modes also
        // rebuilds them.
        val remindVerificationOngoingKey = composer.g(isTrial) or composer.f(createRef9) or
            composer.f(createRef10) or composer.f(createRef12)
        var confirmViewModel5 = composer.P()
        if (remindVerificationOngoingKey || confirmViewModel5 === empty) {
            confirmViewModel5 = HeaderConstraints(isTrial, createRef9, createRef10, createRef12)
            composer.m0(confirmViewModel5)
        }
        val buttonModifier = w1.r_2.a(baseModifier, createRef11, confirmViewModel5 as Function1<Any?, Unit>)
        val rememberedSource = composer.P()
        // Uses the cached value when one exists; otherwise obtains an interaction source from
        // A0.s_2.c(composer). The result is cast to F.j_2.
        val interactionSource = (if (rememberedSource === empty) A0.s_2.c(composer) else rememberedSource) as F.j_2
        val onRetry = this.onRetry
        val clickablePadding = composer.f(onRetry)
        var retryClick = composer.P()
        // The header's click wraps onRetry in ClickCallbacks with 23, where the close icon used 22
        // for onConfirm. It is rebuilt whenever onRetry changes.
        if (clickablePadding || retryClick === empty) {
            retryClick = ClickCallbacks(onRetry, 23)
            composer.m0(retryClick)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(
            buttonModifier, interactionSource, null, false, null, retryClick as Function0<Unit>, 28
        )
        val paddingValues = androidx.compose.foundation.layout.a_2.k(clickableModifier, 22f, spacing6)
        val cancellationHeaderTextColor = u0_2.C(composer).d()
        val fontToUse = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
        val headerLineHeight = a.a_2.C()
        val headerWeight = com.bumptech.glide.c_2.v()
        val headerAlign = o1.k_2.a(3)
        // The header text passes o1.l.c and alignment 3, unlike the step texts, which pass null
        // and 5.
        t1_2.b(
            headerText, paddingValues, cancellationHeaderTextColor, textSize, headerWeight, fontToUse, 0L, o1.l.c,
            headerAlign, headerLineHeight, 2, false, 1, 0, null, composer, 100859904, 3126, 118928
        )

        // Option row
        val idModifier = composer.f(createRef13)
        // The bottom elements form another chain. The option row is keyed on createRef13 and
        // attached to createRef12. The summary row is keyed on createRef14 and attached to
        // createRef13. The button is keyed on createRef15 and attached to createRef14. The chain
        // ends at the footnote, whose constraints have no key.
        var retryViewModel = composer.P()
        if (idModifier || retryViewModel === empty) {
            retryViewModel = RefConstraints(createRef13, 15)
            composer.m0(retryViewModel)
        }
        val checkboxContainerModifier = androidx.compose.foundation.layout.a_2.l(
            w1.r_2.a(baseModifier, createRef12, retryViewModel as Function1<Any?, Unit>),
            spacing18,
            0.0f,
            2
        )
        // showOption is true only outside trial mode; it is passed with label to OptionRow.
        val showOption = !isTrial
        val onSelect = this.onSelect
        val selectChanged = composer.f(onSelect)
        var optionClick = composer.P()
        if (selectChanged || optionClick === empty) {
            // The option and summary rows share onSelect but get separate SelectOptionClick
            // wrappers tagged 0 and 1. Each wrapper is rebuilt whenever onSelect changes.
            optionClick = SelectOptionClick(onSelect, 0)
            composer.m0(optionClick)
        }
        DialogParts.OptionRow(checkboxContainerModifier, showOption, label, optionClick as Function0<Unit>, composer)

        // Summary row
        val summaryChanged = composer.f(createRef14)
        var summaryConstraints = composer.P()
        if (summaryChanged || summaryConstraints === empty) {
            summaryConstraints = RefConstraints(createRef14, 16)
            composer.m0(summaryConstraints)
        }
        val summaryModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.n(
                w1.r_2.a(baseModifier, createRef13, summaryConstraints as Function1<Any?, Unit>),
                0.0f, 0.0f, 0.0f, spacing16, 7
            ),
            spacing18,
            0.0f,
            2
        )
        val summarySelectChanged = composer.f(onSelect)
        var summaryClick = composer.P()
        if (summarySelectChanged || summaryClick === empty) {
            summaryClick = SelectOptionClick(onSelect, 1)
            composer.m0(summaryClick)
        }
        // SummaryRow reads isTrial straight from the field, together with enabled and summary.
        DialogParts.SummaryRow(
            summaryModifier, this.isTrial, enabled, summary, summaryClick as Function0<Unit>, composer, 0
        )

        // Main button
        val buttonConstraintsChanged = composer.f(createRef15)
        var mainButtonConstraints = composer.P()
        if (buttonConstraintsChanged || mainButtonConstraints === empty) {
            mainButtonConstraints = RefConstraints(createRef15, 17)
            composer.m0(mainButtonConstraints)
        }
        val mainButtonModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(
                    w1.r_2.a(baseModifier, createRef14, mainButtonConstraints as Function1<Any?, Unit>)
                ),
                24f,
                0.0f,
                2
            ),
            0.0f, 0.0f, 0.0f, spacing6, 7
        )
        val buttonShape = O.f_2.c()
        val buttonColors = d0.m.a(u0_2.C(composer).d(), composer)
        val presenter = this.presenter
        // The presenter is checked with composer.h while onAction uses f. A change in either
        // rebuilds the PresenterClick built with 2, presenter and onAction.
        val presenterChanged = composer.h(presenter)
        val onAction = this.onAction
        val clickChanged = presenterChanged or composer.f(onAction)
        var buttonClick = composer.P()
        if (clickChanged || buttonClick === empty) {
            buttonClick = PresenterClick(2, presenter, onAction)
            composer.m0(buttonClick)
        }
        // The button content is a ButtonContent built from isTrial and 0 and wrapped through
        // o0.o_2.e with a fixed key. Its colors come from d0.m.a with a theme color.
        N0_2.a(
            buttonClick as Function0<Unit>, mainButtonModifier, false, buttonShape, buttonColors, null, null,
            o0.o_2.e(-1875524363, ButtonContent(isTrial, 0), composer), composer, 805306368, 484
        )

        // Footnote
        val footnoteText = u0_2.a0(2131952578, composer)
        // Like the close icon's, the footnote's constraints come from a shared DialogConstraints
        // value that is cached once and never rebuilt.
        var footnoteConstraints = composer.P()
        if (footnoteConstraints === empty) {
            footnoteConstraints = DialogConstraints.footnote
            composer.m0(footnoteConstraints)
        }
        val footnoteModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.d(
                w1.r_2.a(baseModifier, createRef15, footnoteConstraints as Function1<Any?, Unit>),
                0.8f
            ),
            0.0f, 0.0f, 0.0f, spacing6, 7
        )
        val footnoteSize = a.a_2.H(10)
        val footnoteLineHeight = a.a_2.D(1.2)
        val footnoteColor = u0_2.C(composer).e()
        val footnoteFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
        t1_2.b(
            footnoteText, footnoteModifier, footnoteColor, footnoteSize, com.bumptech.glide.c_2.v(), footnoteFont, 0L,
            null, o1.k_2.a(3), footnoteLineHeight, 2, false, 2, 0, null, composer, 199680, 3126, 119184
        )
        // Pairs with the b0 opened right after d() at the top of the pass, so every element
        // emitted above sits inside that group.
        composer.s()

        // Helpers changed since the start of this pass
        if (constraintScope.b != helpersHashCode) {
            // Runs after every element has been emitted. It fires only when the scope's b differs
            // from the snapshot taken at the start. A skipped pass returns early and never reaches
            // this check.
            this.onDismiss.invoke()
        }
    }
}
