package app.ads

/**
 * Ad state shared between the ad managers.
 */
object AdFlags {
    /**
     * True while a full-screen ad other than the app-open ads is on screen; the app-open manager
     * then neither loads nor shows its ad.
     */
    @JvmField
    var isOtherAdShowing = false

    /** Closes the loading dialog before an ad goes full screen (RewardedLoadCallback's name). */
    @JvmStatic
    fun dismissDialog() = app.dialogs.dismissLoadingDialog()
}
