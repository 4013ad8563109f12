/*
 * Renders one of several fixed pieces of UI content, chosen by kind, through a single Function3
 * entry point that takes a scope or receiver, a composer and a changed-flags Int. Most branches
 * follow one shape: they derive a skip decision from the flags, then either emit text, icons or
 * layout nodes through the composer or call composer.V(). Layout branches open each node with
 * composer.f0(), give it a measure policy, locals, key hash and modifier in a fixed order, and
 * close it with composer.p(true), so opens and closes must stay balanced. The fallback branch
 * works differently: it returns a modifier carrying a shimmer gradient, whose extent comes from a
 * remembered size state and an animated offset.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.common.ComposeNodes
import app.ui.common.TooltipContents
import app.ui.util.Dimens
import app.splash2.B1_2
import app.splash2.L0_2
import app.splash2.N0_2
import app.splash2.t1_2
import app.splash2.y1_2
import g0.T0_2
import O6.u0_2

/**
 * kind is fixed at construction, so one instance always takes the same branch. Any value outside 0
 * to 15, including negatives, falls to the fallback branch, which expects p1 to be an s0.p_2
 * rather than a scope.
 */
class ComposableBlock(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p2 to g0.r_2 and p3 to Int, so a wrong argument type throws
     * ClassCastException. Branches 0, 1, 9 and 13 and the fallback also cast p1, and the rest
     * ignore it. Every branch except the fallback returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base for the modifier chains built below. Branches that pass null or a ready-made
        // element never read it.
        val modifier = s0.m.a
        when (kind) {
            0 -> {
                val scope = p1 as H.h0_2
                val composer = p2 as g0.r_2
                var changed = p3 as Int
                // The scope's state is folded in only when the caller left bits 1 and 2 (mask 6)
                // empty: 4 is added when composer.f(scope) is true, 2 otherwise. Example: changed
                // = 16 becomes 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear.
                // Continuing the example, 20 and 0x13 = 16 gives true, while 18 and 0x13 = 18
                // gives false. Content is emitted only when composer.S returns true.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val text = u0_2.a0(2131952797, composer)
                    // scope.a gets the base modifier and 1.0f, the same call used in branches 1
                    // and 9, so all three scoped text blocks size their text the same way.
                    val textModifier = scope.a(modifier, 1.0f)
                    val fontSize = a.a_2.H(14)
                    val white = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    t1_2.b(
                        text, textModifier, white, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                        o1.k_2(3), 0L, 2, false, 1, 0, null, composer, 12586368, 3120, 120112
                    )
                } else {
                    // When composer.S returns false, nothing is emitted and composer.V() is called
                    // instead. Every skip-checked branch ends this way.
                    composer.V()
                }
                return Unit
            }

            // Same as branch 0 except for the string, a size of 16 instead of 14, and an icon
            // drawn after the text.
            1 -> {
                val scope = p1 as H.h0_2
                val composer = p2 as g0.r_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val text = u0_2.a0(2131952848, composer)
                    val textModifier = scope.a(modifier, 1.0f)
                    val fontSize = a.a_2.H(16)
                    val white = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    t1_2.b(
                        text, textModifier, white, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                        o1.k_2(3), 0L, 2, false, 1, 0, null, composer, 12586368, 3120, 120112
                    )
                    // The icon takes the same white tint as the text. Its painter comes from
                    // K0.c_2.M with the same arguments as in branch 9.
                    app.splash2.S_2.a(K0.c_2.M(2131231213, 0, composer), null, null, white, composer, 3120, 4)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Branches without a scope test (changed and 0x11) != 16. Only bit 4 set with bit 0
            // clear yields false: changed = 16 gives false, while 17 or 0 give true.
            2 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This element alone is the node's modifier; it is not chained onto the shared
                    // base.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = H.o_2.d(s0.c_2.e, false)
                    // keyHash, locals and the materialized modifier are all read before
                    // composer.f0() opens the node. Every layout block in this class keeps this
                    // order.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, fillMaxSize)
                    val constructor = S0.j_2.b
                    composer.f0()
                    // The boolean property composer.S, distinct from the two-argument method of
                    // the same name, chooses the path. When it is true, a new node is created
                    // through composer.k with the constructor; otherwise composer.p0() is called.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    // Measure policy, locals, key hash and modifier are applied in this fixed
                    // order, each through g0.b_2.C with its own setter from S0.j_2.
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    // The key hash setter runs on the creation path, or when composer.P() returns
                    // something other than keyHash. An unchanged hash skips it.
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val text = u0_2.a0(2131952851, composer)
                    val fontSize = a.a_2.H(13)
                    t1_2.b(
                        text, null, z0.q_2.d, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3456, 0, 130994
                    )
                    // Closes the node opened by composer.f0(). Each f0 needs exactly one matching
                    // p(true), or later nodes end up inside this one.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Identical to branch 2 except for a size of 12 instead of 13.
            3 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = H.o_2.d(s0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, fillMaxSize)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val text = u0_2.a0(2131952851, composer)
                    val fontSize = a.a_2.H(12)
                    t1_2.b(
                        text, null, z0.q_2.d, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3456, 0, 130994
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Builds a column with a theme-coloured title followed by three help steps, each given
            // an icon resource and a string.
            4 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // 18f is used twice: as the second argument of the column's a_2.k call, and as
                    // the offset given to the first help step. The next two steps get 12f in that
                    // slot instead.
                    val topPadding = 18f
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(modifier, 20f, topPadding), 1.0f
                    )
                    val measurePolicy = H.s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, columnModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val title = u0_2.a0(2131952876, composer)
                    val fontSize = a.a_2.H(20)
                    val lineHeight = a.a_2.D(1.4)
                    // The title colour is headerText from the ThemeColors read through
                    // AppTheme.LocalColors, so it follows the theme, unlike the fixed z0.q_2.d
                    // used by most other branches.
                    t1_2.b(
                        title, null, (composer.j(AppTheme.LocalColors) as ThemeColors).headerText, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        o1.k_2(5), lineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119218
                    )
                    // The help steps become children of the column because they are emitted after
                    // its modifier is set and before composer.p(true) closes it.
                    HelpSteps.helpStep(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), 2131231272,
                        u0_2.a0(2131952595, composer), composer, 6
                    )
                    val itemSpacing = 12f
                    HelpSteps.helpStep(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), 2131231093,
                        u0_2.a0(2131951675, composer), composer, 6
                    )
                    HelpSteps.helpStep(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), 2131231257,
                        u0_2.a0(2131952861, composer), composer, 6
                    )
                    // Closes the column that holds the title and the three steps.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // A full-width row whose only text takes the leftover space through a weight.
            5 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 8f, 1
                    )
                    val centerVertically = s0.c_2.k
                    val measurePolicy = H.e0_2.a(H.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, rowModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val text = u0_2.a0(2131952797, composer)
                    if (!(1.0f > 0.0)) {
                        I.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is a weight of 1 with fill set, so the text
                    // takes all the space the row has left and is stretched to it. This element is
                    // used in place of a modifier chain for the text.
                    val weight = LayoutWeightElement(1.0f, true)
                    val fontSize = a.a_2.H(16)
                    val white = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    t1_2.b(
                        text, weight, white, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                        o1.k_2(3), 0L, 2, false, 1, 0, null, composer, 12586368, 3120, 120112
                    )
                    // Closes the row node.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Passes the same string as branches 0 and 5 to
            // android.support.v4.media.session.a_2.c, with a style built by d1.L_2 at size 16. No
            // layout node is opened here, so no p(true) follows.
            6 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    android.support.v4.media.session.a_2.c(
                        null, u0_2.a0(2131952797, composer),
                        d1.L_2(0L, a.a_2.H(16), h1.s_2.h, null, 0L, null, 0, 0L, 16777209), 0, 0, z0.q_2.d,
                        composer, 196992, 25
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // Same string as branches 8 and 9. Here the text gets two nested a_2.l calls on the
            // base modifier, with 14f in the first and 6f in the second.
            7 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = u0_2.a0(2131951907, composer)
                    val fontSize = a.a_2.H(16)
                    val white = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    val fontFamily = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14))
                    t1_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.l(modifier, 14f, 0.0f, 2), 0.0f, 6f, 1
                        ),
                        white, fontSize, null, fontFamily, letterSpacing, null, o1.k_2(3), 0L, 2, false, 1,
                        0, null, composer, 12586416, 3120, 120112
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // The plainest use of that string: no modifier, size 16 and a colour that does not
            // follow the theme.
            8 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = u0_2.a0(2131951907, composer)
                    val fontSize = a.a_2.H(16)
                    t1_2.b(
                        text, null, z0.q_2.d, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3456, 0, 130994
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // Same layout as branch 1 with a different string.
            9 -> {
                val scope = p1 as H.h0_2
                val composer = p2 as g0.r_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val text = u0_2.a0(2131951907, composer)
                    val textModifier = scope.a(modifier, 1.0f)
                    val fontSize = a.a_2.H(16)
                    val white = z0.q_2.d
                    val letterSpacing = a.a_2.H(1)
                    t1_2.b(
                        text, textModifier, white, fontSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296259, null, 14)), letterSpacing, null,
                        o1.k_2(3), 0L, 2, false, 1, 0, null, composer, 12586368, 3120, 120112
                    )
                    app.splash2.S_2.a(K0.c_2.M(2131231213, 0, composer), null, null, white, composer, 3120, 4)
                } else {
                    composer.V()
                }
                return Unit
            }

            // A box whose modifier is a z0.q_2.d background with shape z0.m.a_5, then a_2.j with
            // Dimens.scaledDp(3). The box holds a single image.
            10 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(modifier, z0.q_2.d, z0.m.a_5), Dimens.scaledDp(3, composer)
                    )
                    // This box policy uses s0.c_2.a, unlike the s0.c_2.e used by branches 2, 3 and
                    // 14.
                    val measurePolicy = H.o_2.d(s0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, boxModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    // The image modifier takes scaledDp(35) and scaledDp(24), so those two sizes
                    // go through Dimens, while the 30 passed to O.f_2.a goes to a.a_2.t unscaled.
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(2131231227, 0, composer), "Flag Icon",
                        a.a_2.t(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.p(modifier, Dimens.scaledDp(35, composer)),
                                Dimens.scaledDp(24, composer)
                            ), O.f_2.a(30)
                        ), null, Q0.j_2.e, 0.0f, null, composer,
                        24624, 104
                    )
                    // Closes the box that holds the image.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Builds four nested nodes: an outer column, a logo row inside it, a weighted text
            // column inside that row, and a details row inside the text column. The four
            // composer.p(true) calls at the end close them innermost first.
            11 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // 8f serves both as the column's top value in a_2.n and as the size of the gap
                    // between the logo and the text column.
                    val spacing = 8f
                    // 6f is both the column's bottom value and the height of the gap above the
                    // details row.
                    val bottomSpacing = 6f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 0.0f, spacing, 0.0f, bottomSpacing, 5)
                    val verticalArrangement = H.i_2.c
                    val horizontalAlignment = s0.c_2.l
                    val columnPolicy = H.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, columnModifier)
                    // This constructor is reused for every nested node below.
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    // The setters are hoisted into locals so the three nested nodes reuse them
                    // instead of reading S0.j_2 again.
                    val setMeasurePolicy = S0.j_2.f
                    g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = S0.j_2.e
                    g0.b_2.C(composer, locals, setLocals)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = S0.j_2.d
                    g0.b_2.C(composer, materialized, setModifier)
                    // The row starts from its own full-width base instead of inheriting the
                    // column's padding chain.
                    val rowBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // 14f is the third a_2.n value of the row modifier and also the size of the
                    // trailing arrow.
                    val iconSize = 14f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(rowBase, 12f, 0.0f, iconSize, 0.0f, 10), 0.0f, 3f, 1
                    )
                    // The row aligns its children by s0.c_2.j; only the logo overrides this below.
                    val top = s0.c_2.j
                    val start = H.i_2.a
                    val rowPolicy = H.e0_2.a(start, top, composer, 48)
                    // The nested row repeats the outer node's sequence. Its hash and locals are
                    // read anew rather than reusing the column's values, which keeps the
                    // read-before-f0 order for this node.
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = s0.a_2.c(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, rowLocals, setLocals)
                    if (composer.S || composer.P() != rowKeyHash) {
                        ComposeNodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, rowMaterialized, setModifier)
                    val logo = K0.c_2.M(2131231206, 0, composer)
                    val logoModifier = androidx.compose.foundation.layout.c_2.p(modifier, 48f)
                    val centerVertically = s0.c_2.k
                    // The logo is 48f through c_2.p, and VerticalAlignElement attaches s0.c_2.k to
                    // its own modifier, overriding the row's s0.c_2.j for this child only.
                    com.bumptech.glide.d_2.a(
                        logo, null, logoModifier.d(VerticalAlignElement(centerVertically)), null, null, 0.0f, null,
                        composer, 48, 120
                    )
                    // H.c_2.c receives a modifier built from the 8f spacing, so in emission order
                    // it falls between the logo and the text column.
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        I.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight is the text column's whole modifier, so the column takes the row
                    // width left after the logo and the 8f gap. The arrow sits in the details row
                    // inside this column, not beside it.
                    val weight = LayoutWeightElement(1.0f, true)
                    // The text column's policy is built from the same arrangement and alignment as
                    // the outer column.
                    val textColumnPolicy = H.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val textColumnKeyHash = composer.T.hashCode()
                    val textColumnLocals = composer.l()
                    val textColumnMaterialized = s0.a_2.c(composer, weight)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, textColumnPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, textColumnLocals, setLocals)
                    if (composer.S || composer.P() != textColumnKeyHash) {
                        ComposeNodes.setCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, textColumnMaterialized, setModifier)
                    val title = u0_2.a0(2131952952, composer)
                    val titleSize = a.a_2.H(16)
                    // Title, subtitle, details and arrow all read their colours from the same
                    // ThemeColors through colorsLocal.
                    val colorsLocal: T0_2 = AppTheme.LocalColors
                    val headerText = (composer.j(colorsLocal) as ThemeColors).headerText
                    val titleLineHeight = a.a_2.C()
                    t1_2.b(
                        title, null, headerText, titleSize, null,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null, null,
                        titleLineHeight, 2, false, 0, 0, null, composer, 3072, 54, 127922
                    )
                    // 2f is used both as the height of the gap after the title and as the last
                    // padding value of the details row.
                    val gap = 2f
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                    val subtitle = u0_2.a0(2131952017, composer)
                    val subtitleSize = a.a_2.H(12)
                    val labelText = (composer.j(colorsLocal) as ThemeColors).labelText
                    val subtitleLineHeight = a.a_2.C()
                    val subtitleFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    val medium = h1.s_2.h
                    t1_2.b(
                        subtitle, null, labelText, subtitleSize, medium, subtitleFont, 0L, null, null, subtitleLineHeight, 2,
                        false, 2, 0, null, composer, 199680, 3126, 119698
                    )
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, bottomSpacing))
                    // The details row modifier starts from the base, not from a full-width
                    // element, unlike the logo row.
                    val detailsModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, gap, 7)
                    // The details row aligns by s0.c_2.k, unlike the logo row's s0.c_2.j.
                    val detailsPolicy = H.e0_2.a(start, centerVertically, composer, 48)
                    val detailsKeyHash = composer.T.hashCode()
                    val detailsLocals = composer.l()
                    val detailsMaterialized = s0.a_2.c(composer, detailsModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, detailsPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, detailsLocals, setLocals)
                    if (composer.S || composer.P() != detailsKeyHash) {
                        ComposeNodes.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, detailsMaterialized, setModifier)
                    val details = u0_2.a0(2131952755, composer)
                    val detailsSize = a.a_2.H(11)
                    val accent = (composer.j(colorsLocal) as ThemeColors).accent
                    val detailsLineHeight = a.a_2.C()
                    t1_2.b(
                        details, null, accent, detailsSize, medium,
                        U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14)), 0L, null, null,
                        detailsLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 129938
                    )
                    // H.c_2.c with a 5f c_2.p modifier comes between the details text and the
                    // arrow.
                    H.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, 5f))
                    val arrow = K0.c_2.M(2131231237, 0, composer)
                    val arrowTint = (composer.j(colorsLocal) as ThemeColors).accent
                    // The arrow takes the accent tint used by the details text, is sized by c_2.l
                    // with 14f, and is the last child of the details row.
                    app.splash2.S_2.a(arrow, null, androidx.compose.foundation.layout.c_2.l(modifier, iconSize), arrowTint, composer, 432, 0)
                    // The first call closes the details row, the next the text column, then the
                    // logo row and finally the outer column. Dropping one leaves a node open for
                    // whatever is emitted next.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Text only at size 12 in the medium weight. No node is opened, so no closing call
            // follows.
            12 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = u0_2.a0(2131952142, composer)
                    val fontSize = a.a_2.H(12)
                    val medium = h1.s_2.h
                    val fontFamily = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    t1_2.b(
                        text, null, z0.q_2.d, fontSize, medium, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 200064, 3120, 120722
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // This branch has no skip check, unlike every other branch except the fallback, so the
            // tooltip content is always emitted with p1 as the B1_2 scope.
            13 -> {
                val scope = p1 as B1_2
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                y1_2.a
                // The tooltip colours come from y1_2.b applied to the theme's tooltipBackground.
                val tooltipColors: L0_2 = y1_2.b((composer.j(AppTheme.LocalColors) as ThemeColors).tooltipBackground, composer)
                // The last argument keeps only bits 1 to 3 of changed (mask 0xe) and sets bits 28
                // and 29 with 0x30000000. For example, changed = 6 gives 0x30000006 and changed =
                // 17 gives 0x30000000.
                N0_2.g(
                    scope, null, 0L, O.f_2.b(10f), tooltipColors, 0.0f, 0.0f, TooltipContents.content, composer,
                    (0xe and changed) or 0x30000000
                )
                return Unit
            }

            // A full-width box that holds one padded, formatted text.
            14 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = H.o_2.d(s0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, fillWidth)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    val padding = 8f
                    // Both a_2.k arguments are 8f.
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, padding)
                    // u0_2.b0 takes a one-element argument array, unlike the a0 calls elsewhere,
                    // so this string is built with com.bumptech.glide.c_2.b_5 as its argument.
                    val text = u0_2.b0(2131952926, arrayOf<Any?>(com.bumptech.glide.c_2.b_5), composer)
                    val fontSize = a.a_2.H(14)
                    val white = z0.q_2.d
                    val fontFamily = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    t1_2.b(
                        text, textModifier, white, fontSize, h1.s_2.h, fontFamily, 0L, null, o1.k_2(3), 0L, 2, false, 1,
                        0, null, composer, 200112, 3120, 120208
                    )
                    // Closes the box.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Same call as branch 6, but here the d1.L_2 style also carries the white colour and
            // a.a_2.D(0.02), at size 14.
            15 -> {
                val composer = p2 as g0.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = u0_2.a0(2131951712, composer)
                    val white = z0.q_2.d
                    android.support.v4.media.session.a_2.c(
                        null, text,
                        d1.L_2(white, a.a_2.H(14), h1.s_2.h, null, a.a_2.D(0.02), null, 0, 0L, 16777080), 0, 0, white,
                        composer, 196992, 25
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                // Shimmer: a gradient that slides across twice the measured width.
                val base = p1 as s0.p_2
                // Only p1 and the composer are used; p3 is never read, so this branch has no skip
                // check.
                val composer = p2 as g0.r_2
                // Opens a group with a fixed key. The composer.p(false) before the return closes
                // it, and every path through the branch reaches that call.
                composer.b0(920158057)
                // composer.P() returns the stored slot value, and g0.m.a marks an empty slot. Only
                // on an empty slot is a new state holding q1.l(0L) created and stored with m0;
                // otherwise the stored state is reused.
                var rememberedSize = composer.P()
                val empty = g0.m.a
                if (rememberedSize === empty) {
                    rememberedSize = g0.b_2.w(q1.l(0L))
                    composer.m0(rememberedSize)
                }
                // Until the first size is reported the packed size is 0, so startX and endX are
                // both 0 and the gradient does not travel.
                val sizeState = rememberedSize as g0.Z_2
                val transition = z.d_2.p(1, composer)
                // The width is the upper 32 bits of the packed size, read as an Int. Example:
                // width 300 gives startX -600 and endX 600.
                val startX = -2f * ((sizeState.value as q1.l).a shr 32).toInt()
                val endX = 2f * ((sizeState.value as q1.l).a shr 32).toInt()
                val animationSpec = z.d_2.m(z.d_2.r(1000, 6, null), 0L, 6)
                val colors = arrayOfNulls<z0.q_2>(3)
                // offsetX animates between startX and endX under the transition from z.d_2.p,
                // using animationSpec. Its current value is read through offsetX.d.
                val offsetX = z.d_2.f(transition, startX, endX, animationSpec, composer, 4104, 8)
                val colorsLocal: T0_2 = AppTheme.LocalColors
                val shimmerStart = (composer.j(colorsLocal) as ThemeColors).shimmerStart
                colors[0] = z0.q_2(shimmerStart)
                val shimmerMiddle = (composer.j(colorsLocal) as ThemeColors).shimmerMiddle
                colors[1] = z0.q_2(shimmerMiddle)
                val shimmerEnd = (composer.j(colorsLocal) as ThemeColors).shimmerEnd
                colors[2] = z0.q_2(shimmerEnd)
                val colorList = listOf(*colors)
                // Packs x = current offset and y = 0 as raw float bits, x in the upper half and y
                // in the lower.
                val startOffset = ((offsetX.d.value as Number).toFloat().toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                // The end point lies one width to the right of the start, with y set to the full
                // height from the lower 32 bits. Example: offset -600, width 300 and height 100
                // give start (-600, 0) and end (-300, 100), so the three colours span one width
                // diagonally.
                val endOffsetX = (offsetX.d.value as Number).toFloat() + ((sizeState.value as q1.l).a shr 32).toInt()
                val endOffsetY = ((sizeState.value as q1.l).a and 0xffffffffL).toInt().toFloat()
                val endOffset = (endOffsetX.toRawBits().toLong() shl 32) or (endOffsetY.toRawBits().toLong() and 0xffffffffL)
                // The gradient of the three theme colours between the two points is applied to the
                // caller's base modifier.
                val shimmerModifier = androidx.compose.foundation.a_2.a(base, z0.y_2(colorList, startOffset, endOffset))
                // The size callback is remembered the same way, so one lambda instance is kept. It
                // writes each reported size into sizeState, which then feeds the offsets computed
                // above.
                var onSizeChanged = composer.P()
                if (onSizeChanged === empty) {
                    onSizeChanged = { size: Any? -> sizeState.value = size }
                    composer.m0(onSizeChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.d(shimmerModifier, onSizeChanged as (Any?) -> Unit)
                // Closes the group before the return. Unlike the other branches, this one returns
                // the modifier rather than Unit.
                composer.p(false)
                return result
            }
        }
    }
}
