/*
 * Gives the splash code short names for Play Core update checks and a ConstraintLayout width
 * setter; pendingIntent reads UpdateState.options, so it follows whatever options
 * UpdateState.init() set last.
 */
package app.ui

import android.app.PendingIntent
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import app.common.UpdateState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateInfoAccess

/** AppUpdateInfo.updateAvailability(): 2 is UpdateAvailability.UPDATE_AVAILABLE. */
val AppUpdateInfo.availability: Int
    get() = updateAvailability()

/**
 * The intent that launches the update flow for the options UpdateState.init() made last (the
 * immediate flow); null when that flow is not allowed, as isUpdateTypeAllowed reports.
 */
val AppUpdateInfo.pendingIntent: PendingIntent?
    get() = AppUpdateInfoAccess.pendingIntent(this, UpdateState.options)

/** ConstrainScope's width setter in compiled form. */
fun ConstrainScope.setWidth(dimension: Dimension) {
    // The assignment records the dimension for the constrained composable, e.g.
    // Dimension.fillToConstraints stretches it between its linked anchors.
    width = dimension
}
