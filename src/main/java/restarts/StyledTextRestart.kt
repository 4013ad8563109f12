/*
 * When recomposition invokes it with a composer, it calls c_2.styledText again with the arguments
 * captured at construction.
 */
package restarts

import runtime.ComposerUtils.updateChangedFlags
import com.bumptech.glide.c_2
import runtime.Composer
import style.TextAlign
import text.FontFamily
import text.FontWeight
import ui.Modifier

/** Restarts c_2.styledText with the arguments of its last run. */
class StyledTextRestart(
    private val modifier: Modifier,
    private val text: String,
    private val fontSize: Long,
    private val fontFamily: FontFamily?,
    private val fontWeight: FontWeight?,
    private val color: Long,
    private val textAlign: TextAlign?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The arguments follow styledText's parameter order, not the constructor's. changed goes
        // through updateChangedFlags with bit 1 set, and defaults pass unchanged.
        c_2.styledText(
            updateChangedFlags(changed or 1), defaults, fontSize, color, composer,
            fontFamily, fontWeight, text, textAlign, modifier
        )
    }
}
