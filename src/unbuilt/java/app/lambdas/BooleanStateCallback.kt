/*
 * Adapts a MutableState into a one-argument function whose behaviour is chosen by kind. Some kinds
 * write a Boolean into the state, many pass a UiEvent and the state to ComposeHelpers.bindValue,
 * and three read the state to compute a result. Only kinds 13, 23 and 25 return something other
 * than Unit.
 */
package app.lambdas

import com.example.vpn.domain.model.LanguageModel

import runtime.MutableState

import app.tunnel.ui.ComposeHelpers

import events.UiEvent

class BooleanStateCallback(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kind 0 copies the Boolean straight through, so false clears the state.
            0 -> state.value = value as Boolean

            1, 2, 3, 4 -> {
                // These kinds only ever set true: a true input is ignored, and false flips the
                // state to true.
                if (value as Boolean) return Unit
                state.value = true
            }

            18, 19 -> {
                if (value as Boolean) return Unit
                state.value = true
                return Unit
            }

            28 -> {
                if (value as Boolean) return Unit
                state.value = true
                return Unit
            }

            5, 6, 7, 8 -> ComposeHelpers.bindValue(value as UiEvent, state)
            9, 10, 11, 12 -> ComposeHelpers.bindValue(value as UiEvent, state)

            13 -> {
                val input = value as Float
                // The state holds a Float-to-Number function; for example, a result of the Double
                // 2.5 is returned as 2.5f.
                val transformed = (state.value as Function1<Float, Number>).invoke(input)
                return transformed.toFloat()
            }

            14, 15, 16, 17 -> ComposeHelpers.bindValue(value as UiEvent, state)

            20, 21, 22 -> ComposeHelpers.bindValue(value as UiEvent, state)

            23 -> {
                val index = value as Int
                // The input indexes the state's LanguageModel list; an index outside it throws
                // IndexOutOfBoundsException.
                val list = state.value as List<LanguageModel>
                return list[index].languageCode
            }

            24 -> ComposeHelpers.bindValue(value as UiEvent, state)

            25 -> {
                val index = value as Int
                val list = state.value as List<LanguageModel>
                return list[index].languageCode
            }

            26, 27 -> ComposeHelpers.bindValue(value as UiEvent, state)
            else -> ComposeHelpers.bindValue(value as UiEvent, state)
        }
        return Unit
    }
}
