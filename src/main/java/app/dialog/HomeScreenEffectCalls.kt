package app.dialog

import android.content.Context
import app.init.AppUtils

/** HomeScreenEffect kind 4's network check: resources.StringResources.isOnline. */
fun AppUtils.Companion.isOnline(context: Context): Boolean = resources.StringResources.isOnline(context)
