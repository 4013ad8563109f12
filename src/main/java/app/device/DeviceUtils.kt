package app.device

import android.content.Context

/**
 * Device checks made outside composition, where DeviceType (picked from the window size classes)
 * cannot be read.
 */
object DeviceUtils {
    /** Tablet or larger: the smallest width is at least 600 dp, where the medium size class starts. */
    fun isLargeScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
