/*
 * A one-argument lambda whose behavior is picked by kind. Kind 0 compares its String argument with
 * value and returns true when both are null. Kinds 1 to 4 and the default case pass value and
 * fixed numbers into a1 helpers on the a1.k_2 argument, then return Unit.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    @JvmField val value: String?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val other = p1 as String?

                return other == value
            }
            1 -> {
                val scope = p1 as a1.k_2

                // Only kind 1 skips b when value is null; kinds 2 and 3 pass a null value through.
                if (value != null) {
                    a1.w_2.b(scope, value)
                }
                a1.w_2.c(scope, 5)
                return Unit
            }
            2 -> {
                val scope = p1 as a1.k_2?

                a1.w_2.b(scope, value)
                return Unit
            }
            3 -> {
                val scope = p1 as a1.k_2?

                a1.w_2.b(scope, value)
                a1.w_2.c(scope, 5)
                return Unit
            }
            4 -> {
                val scope = p1 as a1.k_2?

                a1.u_2.d.a(scope, value)

                a1.u_2.s.a(scope, 0.0f)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4, negative values included, ends up here.
                val scope = p1 as a1.k_2?

                a1.u_2.j.a(scope, a1.e_2(1))

                a1.u_2.d.a(scope, value)
                return Unit
            }
        }
    }
}
