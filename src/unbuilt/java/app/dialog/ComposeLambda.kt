/*
 * Runs one of fourteen branches chosen by kind, and each branch works on the single captured
 * value. Most branches take a composer and a changed Int. They either forward captured to another
 * composable with a fixed int, or emit a node in a fixed order: open it, set its properties, run
 * its content, close it. The other branches return values instead: a pair of anchors and a target,
 * a combined modifier, a forwarded index/value pair, or a Boolean test on two transition states.
 */
package app.dialog

import app.ads.ImageResources
import app.ui.card.ComponentsKt
import app.util.ComposeOutlines
import app.splash2.W0
import app.splash2.X0_2
import kotlin.jvm.internal.Lambda

public class ComposeLambda(
    @JvmField public val captured: Any?,
    @JvmField public val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Alternative argument order: the leading Int is dropped, and only captured and kind are kept.
     */
    public constructor(ignored: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Each branch casts p1 and p2 to the types it expects, so arguments that don't suit the
     * current kind fail with ClassCastException. Any kind outside 0..12 falls through to the final
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                // The p2 Int is cast but its value is not used; g0.b_2.H(1) is passed in its
                // place. Kinds 1, 4, 6, 11 and 12 follow the same shape.
                ImageResources.DialogHost(captured as DialogNavigator, composer, g0.b_2.H(1))
                Unit
            }
            1 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                ComponentsKt.IconButton(captured as s0.p_2, composer, g0.b_2.H(1))
                Unit
            }
            2 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                // Worked example: changed = 6 gives (6 and 1) = 0 and (6 and 3) = 2, so the second
                // argument is false. changed = 1 gives 1 and true. The items are emitted only when
                // composer.S(...) returns true; otherwise composer.V() runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val list = captured as List<*>
                    val size = list.size
                    // Each list item becomes its own node. f0() opens it, composer.S chooses
                    // between k(factory) and p0(), and p(true) closes it after the content runs.
                    // An empty list emits nothing.
                    for (index in 0 until size) {
                        val content = list[index] as Function2<Any?, Any?, Any?>
                        // The hash is read again for each item, before f0(). It is written only
                        // when composer.S is true or the stored P() value differs, so an unchanged
                        // hash writes nothing.
                        val keyHash = composer.T.hashCode()
                        val factory = S0.j_2.c
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.p0()
                        }
                        val setKeyHash = S0.j_2.g
                        if (composer.S || composer.P() != keyHash) {
                            ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        content.invoke(composer, 0)
                        composer.p(true)
                    }
                } else {
                    composer.V()
                }
                Unit
            }
            3 -> {
                val composer = p1 as g0.r_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (captured as T0.a_2).a(0, composer)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                (captured as T0.t0_2).a(g0.b_2.H(1), composer)
                Unit
            }
            5 -> {
                val composer = p1 as g0.r_2
                // Unlike kinds 2 and 3, this branch skips work only when the low two bits equal 2
                // and composer.E() is also true. For example, changed = 2 with E() true takes the
                // V() path, while changed = 3 always builds the node.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val content = captured as o0.n_2
                    val measurePolicy = H.s_2.a(H.i_2.c, s0.c_2.l, composer, 0)
                    val keyHash = g0.b_2.s(composer)
                    val locals = composer.l()
                    val modifier = s0.a_2.c(composer, s0.m.a)
                    val factory = S0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // The node is filled in a fixed order: measure policy, locals, key hash, then
                    // modifier. The content runs only after all four are set.
                    g0.b_2.C(composer, measurePolicy, S0.j_2.f)
                    g0.b_2.C(composer, locals, S0.j_2.e)
                    val setKeyHash = S0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.b_2.C(composer, modifier, S0.j_2.d)
                    // The content receives the H.v_2.a receiver and the Int 6.
                    content.invoke(H.v_2.a, composer, 6)
                    composer.p(true)
                }
                Unit
            }
            6 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                (captured as d0.d0_2).a(g0.b_2.H(1), composer)
                Unit
            }
            7 -> {
                // p1 gives the layout size, and p2 gives a value whose g() result is used as
                // maxHeight. Both feed d0.n0_2, which fills the e0.s_2 config; the config's map a
                // is then wrapped into anchors.
                val layoutSize = (p1 as q1.l).a
                val maxHeight = q1.a_2.g((p2 as q1.a_2).a)
                val sheetState = captured as W0
                val anchorsBuilder = d0.n0_2(maxHeight, layoutSize, sheetState)
                val config = e0.s_2()
                anchorsBuilder.invoke(config)
                val anchorMap = config.a
                val anchors = e0.y_2(anchorMap)
                // The ordinal of the current value in sheetState.b.j picks the branch. Ordinal 0
                // keeps the default, 1 or 2 search the anchor map, and any other ordinal throws.
                val ordinal = ((sheetState.b.j as g0.E_2).value as X0_2).ordinal
                // Hidden stays the target unless a partially expanded or expanded anchor exists
                var target = X0_2.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw X8.p_2(0)
                    }
                    // PartiallyExpanded is chosen when the map has it; otherwise Expanded is
                    // chosen when present. Example: with ordinal 1 and a map holding only
                    // Expanded, the result is Expanded.
                    var candidate = X0_2.PartiallyExpanded
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = X0_2.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            target = candidate
                        }
                    } else {
                        target = candidate
                    }
                }
                // Returns a Pair of the wrapped anchors and the chosen target.
                anchors to target
            }
            8 -> {
                val composer = p1 as g0.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Follows the same node sequence as kind 5, with three differences: the policy
                    // is built by H.o_2.d with true, the modifier is tagged "Container", and the
                    // content gets only the composer and 0.
                    val containerModifier = androidx.compose.ui.layout.a_2.c(s0.m.a, "Container")
                    val content = captured as Function2<Any?, Any?, Any?>
                    val measurePolicy = H.o_2.d(s0.c_2.a, true)
                    val keyHash = g0.b_2.s(composer)
                    val locals = composer.l()
                    val modifier = s0.a_2.c(composer, containerModifier)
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
                    content.invoke(composer, 0)
                    composer.p(true)
                }
                Unit
            }
            9 -> {
                val modifier2 = p1 as s0.p_2
                var element: s0.p_2 = p2 as s0.n_2
                val modifier1 = captured as g0.r_2
                // Only s0.k_2 elements are replaced. Their stored factory c is called on s0.m.a
                // with captured and 0, and the result passes through s0.a_2.b. d() then chains the
                // element onto modifier2; any other element is chained unchanged.
                if (element is s0.k_2) {
                    val factory = element.c as s0.p_2.(g0.r_2, Int) -> s0.p_2
                    element = s0.a_2.b(modifier1, factory(s0.m.a, modifier1, 0))
                }
                modifier2.d(element)
            }
            10 -> {
                // Forwards the index and value unchanged to captured.k and returns Unit.
                val index = (p1 as Number).toInt()
                val value = p2 as a1.p_2
                (captured as u0.c_2).k(index, value)
                Unit
            }
            11 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                (captured as u1.o_2).a(g0.b_2.H(1), composer)
                Unit
            }
            12 -> {
                val composer = p1 as g0.r_2
                (p2 as Number).toInt()
                (captured as u1.t_2).a(g0.b_2.H(1), composer)
                Unit
            }
            else -> {
                val initial = p1 as y.s_2
                val target = p2 as y.s_2
                // The result is true only when both states equal PostExit and captured.a.c is
                // false. Every other pair of states gives false.
                val postExit = y.s_2.PostExit
                initial == postExit && target == postExit && !(captured as y.D_2).a.c
            }
        }
    }
}
