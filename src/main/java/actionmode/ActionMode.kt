/*
 * Splits an ActionMode callback in two. ActionCallback forwards create, item click and destroy to
 * an ActionCallbackHolder, whose defaults do nothing. ActionModeHolder pairs a view with the mode
 * started on it.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/** The view a floating action mode starts on, with the mode it started. */
class ActionModeHolder(@JvmField val view: View) {
    @JvmField
    var actionMode: ActionMode? = null
}

/** What a floating action mode's callback serves (its menu items and their clicks). */
open class ActionCallbackHolder {
    /**
     * The default false tells the framework not to start the mode unless a subclass overrides
     * this.
     */
    open fun onCreate(mode: ActionMode, menu: Menu): Boolean = false

    open fun onClick(mode: ActionMode, item: MenuItem): Boolean = false

    open fun onDestroy(mode: ActionMode) {}
}

/** The action mode callback over [holder]. */
class ActionCallback(private val holder: ActionCallbackHolder) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = holder.onCreate(mode, menu)

    /**
     * Always false, telling the framework the menu was not changed on prepare.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = holder.onClick(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = holder.onDestroy(mode)
}

/** Called when no action mode could be started. */
fun interface ActionCloser {
    fun close()
}
