/*
 * Keeps the arguments of one appTitle call so the composer can run that call again on
 * recomposition.
 */
package titlebar

import runtime.ComposerUtils.updateChangedFlags
import com.bumptech.glide.c_2
import runtime.Composer
import ui.Modifier

/** Restarts c_2.appTitle with the arguments of its last run. */
class AppTitleRestart(
    private val modifier: Modifier,
    private val showPro: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit, so the re-run call doesn't skip.
        c_2.appTitle(modifier, showPro, composer, updateChangedFlags(changed or 1))
    }
}
