/*
 * Applies one colour to the window's navigation bar and status bar and sets whether the bar icons
 * should be light or dark. The navigation bar is handled first, then the status bar, each by
 * passing the icon flag to the controller's holder and then writing the colour. A missing window
 * or controller skips only the steps that need it.
 */
package app.paywall

import android.os.Build
import graphics.ColorUtils
import graphics.ColorValue
import platform.WindowApi29
import systemui.SystemBarDefaults
import systemui.SystemBarsController

class SystemBarColorApplier(
    val windowHolder: SystemBarsController,
    val color: Long,
    val isLight: Boolean
) : Function0<Unit> {

    override fun invoke() {
        // The holder receives the inverse of isLight as its flag.
        val contentColor = !isLight
        val adaptColor = SystemBarDefaults.transformColorForLightContent
        val window = windowHolder.window
        val edgeController = windowHolder.controller

        if (edgeController != null) {
            (edgeController.holder as com.bumptech.glide.c_2).N(contentColor)
        }

        // This extra window configuration runs only on API 29 and above, and only when a window
        // exists.
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            WindowApi29.configure(window)
        }

        // The color is only adapted when dark icons are wanted but not applied
        window?.navigationBarColor = ColorUtils.toArgb(
            if (!isLight && (edgeController == null || !(edgeController.holder as com.bumptech.glide.c_2).D()))
                (adaptColor.invoke(ColorValue(color)) as ColorValue).value
            else color
        )

        if (edgeController != null) {
            (edgeController.holder as com.bumptech.glide.c_2).O(contentColor)
        }
        // The window is read again rather than reusing the earlier local; the status bar follows
        // the same adapt-or-keep rule as the navigation bar.
        val currentWindow = windowHolder.window
        currentWindow?.statusBarColor = ColorUtils.toArgb(
            if (!isLight && (edgeController == null || !(edgeController.holder as com.bumptech.glide.c_2).E()))
                (adaptColor.invoke(ColorValue(color)) as ColorValue).value
            else color
        )
    }
}
