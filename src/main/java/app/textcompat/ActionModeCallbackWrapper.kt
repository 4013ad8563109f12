/*
 * Delegates each ActionMode.Callback call argument for argument and returns the wrapped callback's
 * answers as they are, so the wrapper changes no menu behaviour.
 */
package app.textcompat

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

/**
 * The action-mode callback of a TextView on API 27 and below, wrapped once
 * (wrapActionModeCallback): every call goes on to the wrapped callback.
 */
class ActionModeCallbackWrapper(
    val callback: ActionMode.Callback,
    val textView: TextView,
) : ActionMode.Callback {

    /**
     * A false result here cancels the action mode, so the wrapped callback still decides whether
     * it starts.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean =
        callback.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean =
        callback.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        callback.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) {
        callback.onDestroyActionMode(mode)
    }
}
