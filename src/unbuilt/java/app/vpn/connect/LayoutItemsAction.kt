/*
 * Implements a function object whose kind selects what it does with its items list. Kind 0 casts
 * each element to g_2 and passes every placeable of every element to the b0_2 scope, at offsets
 * packed from the element's i array. In the non-vertical case it mirrors x when the direction is
 * not Ltr and scope.f() is non-zero. Kinds 1 and 2 pass each element, with 0 and 0, to b0_2.j or
 * b0_2.g. Any other kind appends its String argument to the list.
 */
package app.vpn.connect

import L.g_2
import Q0.b0_2
import Q0.c0_2
import Q0.d0_2
import java.util.ArrayList

class LayoutItemsAction(
    val kind: Int,
    val items: ArrayList<Any?>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as b0_2
                for (i in 0 until items.size) {
                    val page = items[i] as g_2
                    val placeables = page.b
                    val isVertical = page.g
                    // A k value of Int.MIN_VALUE is treated as unset; G.a_2.a gets the message,
                    // and placement goes on only if that call returns.
                    if (page.k == Int.MIN_VALUE) {
                        G.a_2.a("position() should be called first")
                    }
                    for (j in 0 until placeables.size) {
                        val placeable = placeables[j] as c0_2
                        val offsets = page.i
                        // offsets holds two ints per placeable, x at 2j and y at 2j+1. They are
                        // packed with x in the high 32 bits and y in the low 32: x 5 and y 7 give
                        // (5 shl 32) or 7. The mask stops a negative y from filling the high half
                        // with sign bits.
                        val offsetIndex = j * 2
                        val x = offsets[offsetIndex]
                        val offset = q1.j_2.c(
                            (offsets[offsetIndex + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            page.c,
                        )
                        // Vertical elements pass the whole offset to b0_2.u; only non-vertical
                        // elements can take the mirroring branch.
                        if (isVertical) {
                            b0_2.u(scope, placeable, offset)
                        } else {
                            val layerBlock = d0_2.a
                            // In the mirrored case the new x is scope.f() minus placeable.a minus
                            // the packed x, and y is kept; for example, f 100, a 20 and x 10 give
                            // 70.
                            if (scope.d() != q1.m.Ltr && scope.f() != 0) {
                                // Mirror the x position for right-to-left layouts
                                val mirroredX = scope.f() - placeable.a
                                b0_2.a(scope, placeable)
                                placeable.b0(
                                    q1.j_2.c(
                                        (offset.toInt().toLong() and 0xffffffffL) or
                                            ((mirroredX - (offset shr 32).toInt()).toLong() shl 32),
                                        placeable.e,
                                    ),
                                    0.0f,
                                    layerBlock,
                                )
                            } else {
                                b0_2.a(scope, placeable)
                                placeable.b0(q1.j_2.c(offset, placeable.e), 0.0f, layerBlock)
                            }
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val scope = arg as b0_2
                for (i in 0 until items.size) {
                    // Kinds 1 and 2 differ only in which b0_2 function gets each element; both
                    // pass 0 and 0, and an element that is not a c0_2 throws on the cast.
                    b0_2.j(scope, items[i] as c0_2, 0, 0)
                }
                return Unit
            }

            2 -> {
                val scope = arg as b0_2
                for (i in 0 until items.size) {
                    b0_2.g(scope, items[i] as c0_2, 0, 0)
                }
                return Unit
            }

            else -> {
                // Other kinds cast the argument to String and append it, which grows the same list
                // the other kinds iterate.
                items.add(arg as String)
                return Unit
            }
        }
    }
}
