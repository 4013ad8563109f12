/*
 * Re-exports the theme's three composition locals under many names and wraps AppThemeContent for
 * callers that hold an explicit Composer. Every alias refers to the same local object, so a value
 * provided through AppThemeContent can be read under any of them.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.device.DeviceType
import app.overlay.LightOverlay

/** The palette local (contentColorLocal) under the names callers use. */
val LocalAppColors = contentColorLocal
val LocalThemeColors = contentColorLocal

/** The DeviceType local (paletteLocal) under the names callers use. */
val LocalDeviceType = paletteLocal
/**
 * LocalScreenSize below is this same local too, so reading it by ordinal gets the DeviceType's
 * position.
 */
val LocalAppPalette = paletteLocal

/** The same local where callers read it as the screen size (by ordinal, 0..4). */
val LocalScreenSize = paletteLocal

/** The input mode that extraLocal holds on a D-pad device. */
typealias DpadInputMode = LightOverlay

/**
 * The theme for callers: the compiled-form entry to AppThemeContent and its locals.
 */
object AppTheme {
    @JvmField val contentColorLocal = app.theme.contentColorLocal
    @JvmField val LocalColors = contentColorLocal
    @JvmField val localColors = contentColorLocal
    val LocalThemeColors = contentColorLocal
    val paletteLocal = app.theme.paletteLocal

    /**
     * These getters read current, so they work only inside composition and see the nearest
     * provided value.
     */
    val colors: AppColors @Composable get() = contentColorLocal.current
    val deviceType: DeviceType @Composable get() = paletteLocal.current
    val inputMode: Any @Composable get() = extraLocal.current

    /**
     * AppThemeContent called with an explicit composer; [content] is compiled-form composable
     * code (a ComposableLambda or a (Composer, Int) -> Unit).
     */
    @JvmStatic
    @JvmName("AppThemeContent")
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun Theme(dark: Boolean, deviceType: DeviceType, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        // AppThemeContent runs inside a composable lambda that is invoked as a (Composer, Int)
        // function on the caller's composer; changed is passed as 0 rather than the caller's
        // value.
        val theme: @Composable () -> Unit = {
            AppThemeContent(dark, deviceType) { content(currentComposer, 0) }
        }
        (theme as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The theme's locals under the names compiled-form callers use. */
object ThemeLocals {
    val colors = contentColorLocal
    val localColors = contentColorLocal
    val LocalAppColors = contentColorLocal
    val ThemeColorsKey = contentColorLocal
    val localScreenSize = paletteLocal
}

/**
 * AppEvent is ThemeLocals itself, not an event type.
 */
typealias AppEvent = ThemeLocals
