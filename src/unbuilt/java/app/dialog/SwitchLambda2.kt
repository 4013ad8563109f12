/*
 * Composes the held block inside a provider chosen by kind. Kind 0 casts the target to
 * SaveableHolder and provides saveable state, and every other kind casts it to Modifier. In both
 * paths, the stored flags get their lowest bit forced on before updateChangedFlags, so 4 becomes
 * 5. The int passed in alongside the composer is ignored.
 */
package app.dialog

import navigation.StringResources
import runtime.ComposerUtils
import runtime.Composer
import kotlin.jvm.internal.Lambda
import saveable.SaveableHolder
import ui.Modifier

internal class SwitchLambda2(
    private val target: Any,
    private val block: (Composer, Int) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, t: Int) {
        when (kind) {
            0 -> {
                val receiver = target as SaveableHolder
                StringResources.provideSaveableState(
                    receiver,
                    block,
                    composer,
                    ComposerUtils.updateChangedFlags(flags or 1)
                )
            }

            else -> {
                val receiver = target as Modifier
                StringResources.provideModifier(
                    receiver,
                    block,
                    composer,
                    ComposerUtils.updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
