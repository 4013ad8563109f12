package app.home

import android.content.Context
import app.resources.StringResources
import app.util.isTvDevice
import androidx.compose.ui.focus.FocusRequester

/** AppTask kind 7's check: focus moves by D-pad on a TV (leanback) device, the app's TV check. */
fun StringResources.hasFocusNavigation(context: Context): Boolean = isTvDevice(context)

/** `FocusRequester.b(requester)` (AppTask kind 7): FocusRequester.requestFocus on the requester. */
internal fun androidx.compose.ui.focus.FocusRequester.Companion.b(requester: androidx.compose.ui.focus.FocusRequester) =
    requester.requestFocus()
