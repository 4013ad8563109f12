/*
 * Callback whose behavior depends on visibilityState. Values 0 through 5 all take the same path:
 * the input must be a Boolean, visibleState is set to true, and value is set to that Boolean. Any
 * other visibilityState expects a String instead.
 */
package app.ui

class FlagSetterLambda(
    @JvmField val visibleState: g0.Z_2,
    @JvmField val value: g0.Z_2,
    @JvmField val visibilityState: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (visibilityState) {
            0 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            1 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            2 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            3 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            4 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            5 -> {
                val checked = input as Boolean
                visibleState.setValue(true)
                value.setValue(checked)
                return Unit
            }

            else -> {
                // In this branch the two holders swap roles. The String goes into visibleState, so
                // visibleState receives true in cases 0–5 and text here, while value gets true.
                val text = input as String
                visibleState.setValue(text)
                value.setValue(true)
                return Unit
            }
        }
    }
}
