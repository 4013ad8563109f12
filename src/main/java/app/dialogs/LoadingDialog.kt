package app.dialogs

import android.app.Dialog

/**
 * The loading dialog shown over the screen while a full-screen ad is on its way, or null when none
 * is held. It belongs to the activity it was made for.
 */
var loadingDialog: Dialog? = null

/**
 * Closes the loading dialog, if one is held, and drops it, so the next ad makes its own for its
 * activity. A dialog whose activity has already gone is only dropped.
 */
fun dismissLoadingDialog() {
    val dialog = loadingDialog
    loadingDialog = null
    try {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    } catch (e: Exception) {
    }
}
