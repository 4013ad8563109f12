package app.util

import android.content.Context
import app.resources.StringResources

/** True on a TV (leanback) device: the app's TV check (StringResources.isLightTheme). */
fun isTvDevice(context: Context): Boolean = StringResources.isLightTheme(context)
