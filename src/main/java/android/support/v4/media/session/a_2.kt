package android.support.v4.media.session

import android.app.Dialog
import app.dialogs.dismissLoadingDialog
import app.dialogs.loadingDialog

/**
 * The compiled-form names of app.dialogs' loading dialog: b_5 is loadingDialog and B is
 * dismissLoadingDialog.
 */
object a_2 {
    var b_5: Dialog?
        get() = loadingDialog
        set(value) {
            loadingDialog = value
        }

    @JvmStatic
    fun B() = dismissLoadingDialog()
}
