/*
 * Exposes the ad loading dialog under the ad managers' names, delegating to BillingUtils.
 */
package app.dialogs

import android.app.Dialog
import app.ads.BillingUtils

/**
 * The loading dialog shown over the screen while a full-screen ad is on its way, or null when none
 * is held: BillingUtils' dialog, under the names the ad managers use.
 */
var loadingDialog: Dialog?
    get() = BillingUtils.loadingDialog
    set(value) {
        // No field is kept here, so reads and writes both go to BillingUtils and the two names
        // always agree.
        BillingUtils.loadingDialog = value
    }

/** Closes the loading dialog, if one is held, and drops it (BillingUtils.dismissDialog). */
fun dismissLoadingDialog() = BillingUtils.dismissDialog()
