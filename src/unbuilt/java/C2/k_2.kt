/*
 * Each body casts p1, p2 and the captured b and c to the types it needs and returns Unit; cases 0
 * to 17 are listed and an else branch takes any other mode. Most bodies take a g0.r_2 composer and
 * an Int of change bits. Modes 4 and 5 take a B0.d_2 and a y0.e_2, mode 7 a canvas and a layer,
 * mode 14 two numbers and mode 17 an index and a node. The primary constructor sets mode, b and c
 * directly, the four-argument one takes its mode from the last argument, and the other two fix
 * modes 3 and 4. Many composer bodies repeat one skip gate and one node-building sequence,
 * described where they first appear.
 */
package C2

import H.a0_2
import H.e0_2
import H.i0_2
import O6.u0_2
import Q0.Q_2
import S0.O_2
import S0.k0_2
import S0.n0_2
import T0.Q0_2
import T0.S_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.splash2.A1_2
import app.splash2.J1_2
import app.splash2.K1_2
import app.splash2.L0_2
import app.splash2.t1_2
import d1.L_2
import g0.Z_2
import g0.d0_2
import g0.r0_2
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument lambda bodies merged into one class; [a] selects which body runs.
 */
class k_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Mode 3 keeps the scope in b and the entry in c, the order in which the mode 3 body reads
     * them.
     */
    constructor(entry: B2.m, scope: y.h_2) : this(3, scope, entry)

    /**
     * Only first, second and mode are kept: mode, the fourth argument, picks the body, and first
     * and second become b and c.
     */
    constructor(first: Any?, second: Any?, flags: Int, mode: Int) : this(mode, first, second)

    /**
     * Stores the drawer in b and the painter in c under mode 4. Mode 5 reads a K3.s_2 from b, so
     * it is reached through the primary or four-argument constructor, not this one.
     */
    constructor(
        drawer: Function5<*, *, *, *, *, Unit>,
        painter: E0.c_2,
        state: K3.s_2
    ) : this(4, drawer, painter)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = a
        // A slot value identical to empty makes modes 12 and 15 and the else branch build a fresh
        // object and store it with m0. The modifier is the starting modifier that those branches
        // and modes 9 and 13 build on.
        val empty = g0.m.a
        val modifier = s0.m.a
        val first = b
        val second = c
        // Any mode outside 0 to 17 falls to the else branch, so 18 and a negative mode both run
        // that body.
        when (mode) {
            // l's mode 0 builds this case with a p_2 in b and the entry in c, and the p_2's j
            // receives the entry, the composer and 8.
            0 -> {
                val composer = p1 as g0.r_2
                // This gate is shared with modes 2 and 3: composer.V() replaces the body only when
                // composer.E() is true and the change bits masked by 0xb equal 2. For example,
                // changed 6 gives 6 and 0xb = 2 and may skip, while changed 3 gives 3 and always
                // runs the body.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    (first as p_2).j.invoke(second as B2.m, composer, 8)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // The change bits are read only for their cast, and the call gets the fixed value
                // g0.b_2.H(65) instead.
                K0.c_2.i(first as List<*>, second as Collection<*>, composer, g0.b_2.H(65))
                return Unit
            }

            2 -> {
                val composer = p1 as g0.r_2
                // This case uses the same 0xb gate; the body forwards the p0.b_2 in b and the
                // content in c to u0_2.k with 56.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    u0_2.k(first as p0.b_2, second as Function2<Any?, Any?, Unit>, composer, 56)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val entry = second as B2.m
                if ((changed and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The entry's own b must be an h_2. Its i receives the scope from b, the
                    // entry, the composer and 72, so any other destination type fails with
                    // ClassCastException.
                    val destination = entry.b
                    (destination as h_2).i.invoke(first as y.h_2, entry, composer, 72)
                }
                return Unit
            }

            // Mode 4 is the one that the drawer, painter and state constructor selects.
            4 -> {
                val drawScope = p1 as B0.d_2
                val size = (p2 as y0.e_2).a
                val painter = second as E0.c_2
                // the default callback draws nothing
                return Unit
            }

            // Mode 5 needs the state in b and the painter in c.
            5 -> {
                val drawScope = p1 as B0.d_2
                val size = (p2 as y0.e_2).a
                val state = first as K3.s_2
                val painter = second as E0.c_2
                // Alpha and colour filter come from the state's s and t on every call, so each
                // draw uses the state's current values.
                val alpha = state.s
                val colorFilter = state.t
                painter.d(drawScope, size, alpha, colorFilter)
                return Unit
            }

            6 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                // Unlike the 0xb gate, this passes composer.S both the low bit and whether the low
                // two bits differ from 2: changed 3 gives (1, true) and changed 2 gives (0,
                // false). The body runs only when S returns true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The visible flag is read from the Q0.F_2's g state on each call, so the
                    // branch follows its latest value.
                    val visible = (first as Q0.F_2).g.value as Boolean
                    val content = second as Function2<Any?, Any?, Unit>
                    // The visibleChanged result from g decides below whether the hidden case calls
                    // U() or takes the group-range path.
                    composer.e0(visible)
                    val visibleChanged = composer.g(visible)
                    if (visible) {
                        content.invoke(composer, 0)
                    } else {
                        // If the hidden branch is reached while composer.l_2 is nonzero, g0.s_2.c
                        // reports the message.
                        if (composer.l_2 != 0) {
                            g0.s_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // Nothing more happens unless composer.S is false. An unchanged flag then
                        // calls U(). A changed one takes the reader's g and h as the range, calls
                        // changes.d(false) and j0 with h0.i_2.c, passes composer.s and that range
                        // to g0.s_2.a, then calls t() on the reader.
                        if (!composer.S) {
                            if (!visibleChanged) {
                                composer.U()
                            } else {
                                val reader = composer.G
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changes = composer.M
                                changes.d(false)
                                changes.b.d.j0(h0.i_2.c)
                                g0.s_2.a(composer.s, groupStart, groupEnd)
                                composer.G.t()
                            }
                        }
                    }
                    // When composer.y is set and the reader's i has reached composer.z, both are
                    // reset, z to -1 and y to false, before p(false) ends the branch.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1
                        composer.y = false
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }

            7 -> {
                val canvas = p1 as z0.o_2
                val layer = p2 as C0.c_2
                val coordinator = first as n0_2
                val layoutNode = coordinator.p
                if (layoutNode.I()) {
                    coordinator.F = canvas
                    coordinator.E = layer
                    (O_2.a(layoutNode) as T0.z_2).snapshotObserver.a(coordinator, n0_2.L, second as k0_2)
                    coordinator.I = false
                } else {
                    coordinator.I = true
                }
                return Unit
            }

            8 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // Forwards the T0.z_2 and the content to AndroidCompositionLocals_androidKt.a with
                // H(1); the change bits are read only for their cast.
                AndroidCompositionLocals_androidKt.a(
                    first as T0.z_2,
                    second as Function2<Any?, Any?, Unit>,
                    composer,
                    g0.b_2.H(1)
                )
                return Unit
            }

            9 -> {
                val composer = p1 as g0.r_2
                // Modes 9, 10, 12, 13 and 15 gate with mask 3 instead of 0xb: changed 6 gives 2
                // and may skip, while changed 7 gives 3 and runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The row modifier applies layout.c_2.a with d0.m.b and d0.m.c to the base
                    // modifier, then a_2.i with the a0_2 held in b.
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.a(modifier, d0.m.b, d0.m.c),
                        first as a0_2
                    )
                    val arrangement = H.i_2.e
                    val verticalAlignment = s0.c_2.k
                    val rowContent = second as Function3<Any?, Any?, Any?, Unit>
                    // e0_2.a builds the measure policy from H.i_2.e and s0.c_2.k with 54.
                    val measurePolicy = e0_2.a(arrangement, verticalAlignment, composer, 54)
                    val keyHash = g0.b_2.s(composer)
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, rowModifier)
                    val constructor = S0.j_2.b
                    // Modes 12, 13 and 15 and the else branch follow this same order. The hash,
                    // locals and materialized modifier are computed first, then f0() is called,
                    // then k(constructor) when composer.S is true or p0() otherwise. The C calls
                    // follow for measure policy and locals, then x4.e_2.k writes the key hash only
                    // when composer.S is true or P() differs from it. Last come the materialized
                    // modifier, the content and p(true).
                    composer.f0()
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        x4.e_2.k(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    // The row content receives i0_2.a as its scope, with the composer and 6.
                    rowContent.invoke(i0_2.a, composer, 6)
                    composer.p(true)
                }
                return Unit
            }

            10 -> {
                val composer = p1 as g0.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Passes the J1_2's j, not the J1_2 itself, with the o0.n_2 content, whereas
                    // mode 11 passes an L_2 and H(1) to t1_2.a.
                    t1_2.a((first as J1_2).j, second as o0.n_2, composer, 0)
                }
                return Unit
            }

            11 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                t1_2.a(first as L_2, second as o0.n_2, composer, g0.b_2.H(1))
                return Unit
            }

            12 -> {
                val composer = p1 as g0.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val state = first as Z_2
                    // The positioning callback S_2(state, 2) is built only when the slot read by
                    // P() holds empty and is stored with m0; later calls reuse the stored one as
                    // it is.
                    var onPositioned = composer.P()
                    if (onPositioned === empty) {
                        onPositioned = S_2(state, 2)
                        composer.m0(onPositioned)
                    }
                    val boxModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as Function1<Any?, Unit>)
                    val content = second as o0.n_2
                    val measurePolicy = H.o_2.d(s0.c_2.a, false)
                    // Modes 12 and 15 and the else branch hash composer.T for the key, where modes
                    // 9 and 13 use g0.b_2.s(composer).
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, boxModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        x4.e_2.k(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }

            13 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val topStart = s0.c_2.a
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val baseValue = f0.k_2.a
                    // The first two K1_2.a results are not kept; only the third, for f0.k_2.e,
                    // becomes the text style.
                    K1_2.a(10, composer)
                    K1_2.a(f0.k_2.c, composer)
                    val textStyle = K1_2.a(f0.k_2.e, composer)
                    // The column modifier is a_2.l of the base modifier with A1_2.f, 0f and 2, and
                    // its policy comes from H.i_2.c and s0.c_2.l.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, A1_2.f, 0f, 2)
                    val colors = first as L0_2
                    val content = second as o0.n_2
                    val columnPolicy = H.s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
                    val columnKeyHash = g0.b_2.s(composer)
                    val columnLocals = composer.l()
                    val columnMaterialized = s0.a_2.c(composer, columnModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    val setMeasurePolicy = S0.j_2.f
                    g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = S0.j_2.e
                    g0.b_2.C(composer, columnLocals, setLocals)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != columnKeyHash) {
                        x4.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = S0.j_2.d
                    g0.b_2.C(composer, columnMaterialized, setModifier)
                    // The column's closing p(true) waits until the end, so the whole box sequence
                    // runs between the column's f0() and that call. Before the box, b0 with a
                    // fixed key is followed at once by p(false).
                    composer.b0(955016030)
                    composer.p(false)
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        modifier,
                        0f,
                        A1_2.d,
                        1
                    )
                    val boxPolicy = H.o_2.d(topStart, false)
                    val boxKeyHash = g0.b_2.s(composer)
                    val boxLocals = composer.l()
                    val boxMaterialized = s0.a_2.c(composer, boxModifier)
                    composer.f0()
                    // The box reuses the column's constructor and setter values, with its own
                    // policy from topStart and its own hash, locals and modifier.
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    g0.b_2.C(composer, boxPolicy, setMeasurePolicy)
                    g0.b_2.C(composer, boxLocals, setLocals)
                    if (composer.S || composer.P() != boxKeyHash) {
                        x4.e_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, boxMaterialized, setModifier)
                    // Two provided values go with the content: the colour made from the L0_2's b
                    // through z0.q_2, and the text style through t1_2.a.a. g0.b_2.b then runs the
                    // content with them and 8.
                    val providedValues = arrayOfNulls<r0_2>(2)
                    val contentColor = app.splash2.G_2.a
                    val color = colors.b
                    providedValues[0] = contentColor.a(z0.q_2(color))
                    providedValues[1] = t1_2.a.a(textStyle)
                    g0.b_2.b(providedValues, content, composer, 8)
                    // The first p(true) ends the box, b0 with a second fixed key and p(false)
                    // follow, and the last p(true) ends the column.
                    composer.p(true)
                    composer.b0(955039618)
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }

            14 -> {
                // Both arguments may be any Number subclass and are converted to Float, so an Int
                // 3 arrives as 3.0f.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                // The value goes to the animation state's l and the velocity to its m, and the
                // value is also written to the j9.D_2 held in c.
                val animationState = (first as e0.h_2).a
                (animationState.l as d0_2).i(value)
                (animationState.m as d0_2).i(velocity)
                (second as j9.D_2).a = value
                return Unit
            }

            15 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val text = first as String
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The semantics block B2.z_2(text, 5) is rebuilt when composer.f reports a
                    // changed text or the slot still holds empty; otherwise the stored block is
                    // reused.
                    val textChanged = composer.f(text)
                    var semanticsBlock = composer.P()
                    if (textChanged || semanticsBlock === empty) {
                        semanticsBlock = B2.z_2(text, 5)
                        composer.m0(semanticsBlock)
                    }
                    val semanticsModifier = a1.n_2.a(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                    val content = second as o0.n_2
                    val measurePolicy = H.o_2.d(s0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, semanticsModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        x4.e_2.k(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }

            16 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // Forwards to z6.b_2.H with the fixed value 1572913; the change bits are read only
                // for their cast.
                z6.b_2.H(first as p3.g_2, second as s0.p_2, composer, 1572913)
                return Unit
            }

            17 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as a1.p_2
                val target = second as u0.c_2
                // The node is added at the index and h is signalled with Unit only when
                // b.b(node.g) on the Q0_2 returns false; otherwise nothing changes.
                if (!(first as Q0_2).b.b(node.g)) {
                    target.k(index, node)
                    target.h.e(Unit)
                }
                return Unit
            }

            else -> {
                // This branch runs for every mode not listed above and uses the same composer.S
                // gate as mode 6.
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                val popupLayout = first as u1.t_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var semanticsBlock = composer.P()
                    // The u1.b_2.e semantics block is stored once, on the pass where the slot
                    // holds empty.
                    if (semanticsBlock === empty) {
                        semanticsBlock = u1.b_2.e
                        composer.m0(semanticsBlock)
                    }
                    val semanticsModifier = a1.n_2.a(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                    // The positioning callback u1.g_2(popupLayout, 1) is rebuilt when composer.h
                    // reports a changed layout or the slot holds empty.
                    val layoutChanged = composer.h(popupLayout)
                    var onPositioned = composer.P()
                    if (layoutChanged || onPositioned === empty) {
                        onPositioned = u1.g_2(popupLayout, 1)
                        composer.m0(onPositioned)
                    }
                    var layoutModifier = androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as Function1<Any?, Unit>)
                    // Alpha is 1 when the layout can calculate its position and 0 otherwise. Only
                    // the 0 case wraps the modifier in graphics a_2.c with alpha 0 and 520187, so
                    // alpha 1 leaves the modifier as it was.
                    val alpha = if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                    if (alpha != 1.0f) {
                        layoutModifier = androidx.compose.ui.graphics.a_2.c(layoutModifier, 0.0f, 0.0f, alpha, null, 520187)
                    }
                    // The content is read from the Z_2's value on each call, so the latest stored
                    // content is the one invoked.
                    val content = (second as Z_2).value as Function2<Any?, Any?, Unit>
                    var measurePolicy = composer.P()
                    // The measure policy u1.d_2.c is stored once, on the first pass, and read back
                    // as a Q_2 afterwards.
                    if (measurePolicy === empty) {
                        measurePolicy = u1.d_2.c
                        composer.m0(measurePolicy)
                    }
                    val policy = measurePolicy as Q_2
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s0.a_2.c(composer, layoutModifier)
                    val constructor = S0.j_2.b
                    composer.f0()
                    if (composer.S) composer.k(constructor)
                    else composer.p0()
                    g0.b_2.C(composer, policy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        x4.e_2.k(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, materialized, S0.j_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else composer.V()
                return Unit
            }
        }
    }
}
