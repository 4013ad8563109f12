/*
 * Packs four bodies behind one two-argument function. Each public constructor stores its arguments
 * in a fixed order into the same four untyped slots and picks a kind, and invoke casts the slots
 * back according to that kind. Kind 0 forwards to TitledActionCard. Kind 1 passes a
 * ListItemsContent to a list call, and kind 2 passes an IconClickHandler and an IconContent to
 * app.splash2.N0_2.e. Any other kind builds a node holding five star calls, each with a
 * StarClickHandler. Kinds 1, 2 and the star row keep their handler objects through composer.P and
 * composer.m0. They rebuild them only when a checked input reports true or the returned value
 * equals g0.m.a.
 */
package app.ui.card

import android.content.Context
import app.ui.list.ListItemsContent
import app.ui.rating.StarClickHandler
import app.ui.screen.ComposeOutlines
import app.ui.screen.IconClickHandler
import app.ui.screen.IconContent
import app.ui.screen.ScreenModel

/**
 * The slots are typed Any? and named after kind 0's use, so in other kinds they hold other
 * objects; for example, kind 2 keeps a Context in modifier and a ScreenModel in icon. A
 * constructor and its branch in invoke must agree on slot order, or the casts throw
 * ClassCastException.
 */
class PaywallContentLambda private constructor(
    private val kind: Int,
    private val modifier: Any?,
    private val icon: Any?,
    private val isDark: Boolean,
    private val value: Any?,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 1: state goes to modifier, items to icon, model to value and selected to extra.
     */
    constructor(
        state: J.v_2,
        items: List<*>,
        isDark: Boolean,
        model: ScreenModel,
        selected: g0.Z_2
    ) : this(1, state, items, isDark, model, selected)

    /**
     * Kind 0: title goes to icon, onClick to value and onDismiss to extra.
     */
    constructor(
        modifier: s0.p_2,
        title: String,
        onClick: Function0<*>,
        isDark: Boolean,
        onDismiss: Function0<*>,
        changed: Int
    ) : this(0, modifier, title, isDark, onClick, onDismiss)

    /**
     * Uses kind 3, which is none of 0, 1 or 2, so invoke takes its else branch. scope goes to
     * icon, onRate to value and rating to extra.
     */
    constructor(
        modifier: s0.p_2,
        isDark: Boolean,
        scope: t9.D_2,
        onRate: Function1<*, *>,
        rating: g0.e0_2
    ) : this(3, modifier, scope, isDark, onRate, rating)

    /**
     * Kind 2: context goes to modifier, model to icon, platformHelper to value and uiHelper to
     * extra.
     */
    constructor(
        isDark: Boolean,
        context: Context,
        model: ScreenModel,
        platformHelper: T0.R0_2,
        uiHelper: x0.q_2
    ) : this(2, context, model, isDark, platformHelper, uiHelper)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerArg as g0.r_2
                // This branch never reads changedArg and has no gate. TitledActionCard is called
                // on every invocation, with g0.b_2.H(1) as the final argument.
                TitledActionCard(
                    this.modifier as s0.p_2,
                    this.icon as String,
                    this.value as Function0<*>,
                    this.isDark,
                    this.extra as Function0<*>,
                    composer,
                    g0.b_2.H(1)
                )
                return Unit
            }
            1 -> {
                val state = this.modifier as J.v_2
                val items = this.icon as List<*>
                val model = this.value as ScreenModel
                val selected = this.extra as g0.Z_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                // In this two-argument form the gate looks at bits 0 and 1. For changed = 2, (2
                // and 3) = 2, so the second argument is false; for 3 it is true, with a low bit of
                // 1.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val listModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.b(s0.m.a, 1.0f),
                        0.0f, 6f, 0.0f, 0.0f, 13
                    )
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(1f, 0.0f, 16)
                    val spacing = H.i_2.g(12f)
                    // The checks are joined with or rather than ||, so composer.h, composer.g and
                    // composer.h are each called on every pass, whatever the earlier results.
                    val invalid = composer.h(items) or composer.g(isDark) or composer.h(model)
                    var content = composer.P()
                    // A new ListItemsContent is built and handed to m0 only when a check is true
                    // or P returned g0.m.a. Otherwise the object P returned is reused as the list
                    // content.
                    if (invalid || content == g0.m.a) {
                        val listContent = ListItemsContent(1, items, selected, model, isDark)
                        composer.m0(listContent)
                        content = listContent
                    }
                    // The list call takes the state, the 12f spacing from H.i_2.g, contentPadding,
                    // listModifier (full height with 6f from a_2.n) and the kept content cast to
                    // Function1.
                    android.support.v4.media.session.a_2.g(
                        24966, 488, null, null, spacing, contentPadding, state, composer,
                        content as Function1<*, *>, null, listModifier, false
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val context = this.modifier as Context
                val model = this.icon as ScreenModel
                val platformHelper = this.value as T0.R0_2
                val uiHelper = this.extra as x0.q_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The same non-short-circuit or as in kind 1. Here platformHelper is checked
                    // with composer.f, while isDark uses g and context and model use h.
                    val invalid = composer.g(isDark) or composer.h(context) or composer.h(model) or
                        composer.f(platformHelper)
                    var onClick = composer.P()
                    if (invalid || onClick == g0.m.a) {
                        onClick = IconClickHandler(isDark, context, model, platformHelper, uiHelper)
                        composer.m0(onClick)
                    }
                    // The handler is cast to Function0, the size comes from c_2.l with 28f, and
                    // the content goes through o0.o_2.e with a fixed key and an IconContent
                    // holding isDark.
                    app.splash2.N0_2.e(
                        onClick as Function0<*>,
                        androidx.compose.foundation.layout.c_2.l(s0.m.a, 28f),
                        false,
                        null,
                        o0.o_2.e(-1648277563, IconContent(isDark), composer),
                        composer,
                        196656,
                        28
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val modifier = this.modifier as s0.p_2
                val scope = this.icon as t9.D_2
                val onRate = this.value as Function1<*, *>
                val rating = this.extra as g0.e0_2
                val composer = composerArg as g0.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The row modifier wraps the modifier passed in at construction with c_2.d and
                    // 1.0f. The node setup that follows uses the same order of calls as the other
                    // branches that emit a node.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = H.e0_2.a(H.i_2.e, s0.c_2.j, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, rowModifier)
                    val nodeFactory = S0.j_2.b
                    // Emit the layout node, then apply its policy, locals and modifier
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setHash = S0.j_2.g
                    if (composer.S || composer.P() != hash) {
                        ComposeOutlines.applyCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    composer.b0(-821757413)
                    // Five stars; the last one is highlighted when the flag is set
                    for (index in 0 until 5) {
                        // next runs from 1 to 5. If rating.h() returns 3, stars 1 to 3 are filled
                        // and 4 to 5 are not. A value of 0 or less leaves every star empty, and 5
                        // or more fills them all.
                        val next = index + 1
                        val filled = next <= rating.h()
                        val highlighted = isDark && next == 5
                        // Each star keeps its own handler object, rebuilt when index, scope or
                        // onRate reports true. StarClickHandler receives the zero-based index, not
                        // next.
                        val invalid = composer.d(index) or composer.h(scope) or composer.f(onRate)
                        var onClick = composer.P()
                        if (invalid || onClick == g0.m.a) {
                            onClick = StarClickHandler(index, scope, rating, onRate)
                            composer.m0(onClick)
                        }
                        com.bumptech.glide.d_2.d(filled, highlighted, onClick as Function0<*>, composer, 0)
                    }
                    // p(false) follows the b0 call made before the loop, and p(true) comes after
                    // it, mirroring the f0 made before the node was set up. Keep this order if the
                    // loop changes.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
