package app.resources

import android.content.Context

object StringResources {
    /**
     * True on a TV (leanback) device, the same test as the app's other TV check; the theme then
     * provides LightOverlay, the D-pad input mode.
     */
    fun isLightTheme(context: Context): Boolean =
        context.packageManager.hasSystemFeature("android.software.leanback")
}
