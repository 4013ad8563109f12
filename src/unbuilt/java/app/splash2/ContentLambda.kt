/*
 * A recomposition callback that calls Card with the arguments it captured, taking the composer
 * from its caller. changedFlags is ORed with 1 and passed through RuntimeUtils.updateChangedFlags,
 * defaultFlags goes through as it is, and the incoming changed value is ignored.
 */
package app.splash2

import foundation.ButtonTokens
import graphics.CompositeState
import runtime.ComposerHandle
import runtime.RuntimeUtils
import ui.Modifier

class ContentLambda(
    private val action: () -> Unit,
    private val state: Modifier,
    private val enabled: Boolean,
    private val colors: CompositeState,
    private val modifier: AdListener2,
    private val shape: ConsentInitTask,
    private val typography: ButtonTokens,
    private val content: (Any?, Any?, Any?) -> Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (ComposerHandle, Int) -> Unit {

    // Runs Card again with the same arguments
    override fun invoke(composer: ComposerHandle, changed: Int) {
        Card(
            action, state, enabled, colors, modifier, shape, typography, content,
            composer, RuntimeUtils.updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
