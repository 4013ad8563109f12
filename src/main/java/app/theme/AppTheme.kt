/*
 * Builds the app's Compose theme. A dark flag selects the Material colour scheme and the matching
 * custom palette, and a device type is passed through. `AppThemeContent` publishes the palette,
 * the device type and an overlay through composition locals, then wraps the content in
 * `MaterialTheme`. It also sets the status bar icon style on the hosting window.
 */
package app.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.device.DeviceType
import app.overlay.DarkOverlay
import app.overlay.LightOverlay
import app.resources.StringResources

val lightColors = lightColorScheme(
    primary = ThemeDefaults.lightPrimary,
    background = ThemeDefaults.lightBackground,
    surface = ThemeDefaults.lightSurface,
)

val darkColors = darkColorScheme(
    primary = ThemeDefaults.darkPrimary,
    background = ThemeDefaults.darkBackground,
    surface = ThemeDefaults.darkSurface,
)

/**
 * Colours are passed to `AppColors` by position, so entry order must follow its constructor
 * parameters, and `darkPalette` must keep the same order.
 */
val lightPalette = AppColors(
    Color(4283462385),
    Color(4294375678),
    Color(4294924376),
    Color(233381475),
    Color(4280427042),
    Color(4284900966),
    Color(4294967295),
    Color(4294952704),
    Color(860910321),
    Color(4294704123),
    Color(223376113),
    Color(438444578),
    Color(4293455092),
    Color(0),
    Color(4283462385),
    Color(4291611852),
    Color(4293455092),
    Color(4291611852),
    Color(4280427042),
    Color(223376113),
    Color(860910321),
    Color(4288653235),
    Color(844133105),
    Color(4288654015),
    Color(4278190856),
    Color(860910321),
    Color(4291809231),
    Color(4290431487),
    Color(4294944768),
    Color(4293195007),
    Color(4294111986),
    Color(4283462385),
    Color(4294111986),
    Color(4294111986),
    Color(4283782485),
    Color(4293455092),
    Color(2169533169),
    Color(1524687072),
    Color(1270726077),
    Color(1524687072),
    Color(4294506744),
    Color(4294111986),
    Color(4290431487),
    Color(4280360994),
    Color(4294440951),
    Color(4278190080),
    Color(4282403928),
    Color(4286351527),
)

val darkPalette = AppColors(
    Color(4283462385),
    Color(4278919498),
    Color(4294924376),
    Color(233381475),
    Color(4294967295),
    Color(4289374890),
    Color(4278392887),
    Color(4294952704),
    Color(860910321),
    Color(0),
    Color(4279117904),
    Color(303108369),
    Color(4279446876),
    Color(0),
    Color(4294967295),
    Color(4287401100),
    Color(4280826711),
    Color(4279117904),
    Color(4294967295),
    Color(4279643749),
    Color(860910321),
    Color(4288653235),
    Color(844133105),
    Color(3439329279),
    Color(4278190856),
    Color(860910321),
    Color(4284969603),
    Color(4279643749),
    Color(4294944768),
    Color(4279510321),
    Color(4279510321),
    Color(4283462385),
    Color(4280690214),
    Color(4280562505),
    Color(3018780398),
    Color(4279117904),
    Color(2169533169),
    Color(1712005450),
    Color(4278919498),
    Color(4278919498),
    Color(1695228234),
    Color(4283462385),
    Color(3327161073),
    Color(3327161073),
    Color(4279247937),
    Color(4294967295),
    Color(4292402920),
    Color(4289374890),
)

/**
 * All three locals have defaults that call `error`, so reading one outside `AppThemeContent`
 * throws `IllegalStateException`. Being static, a changed value recomposes the whole provided
 * subtree rather than only its readers.
 */
val contentColorLocal = staticCompositionLocalOf<AppColors> { error("No AppColors provided") }
val paletteLocal = staticCompositionLocalOf<DeviceType> { error("No DeviceType provided") }
val extraLocal = staticCompositionLocalOf<Any> { error("No overlay provided") }

@Composable
fun AppThemeContent(dark: Boolean, deviceType: DeviceType, content: @Composable () -> Unit) {
    val colorScheme = if (dark) darkColors else lightColors
    val palette = if (dark) darkPalette else lightPalette
    val context = LocalContext.current
    // `remember` has no keys, so `isLightTheme` is read once per composition and kept across
    // recompositions.
    val isLightTheme = remember { StringResources.isLightTheme(context) }
    // The overlay follows `StringResources.isLightTheme`, not the `dark` parameter, so the two can
    // differ, for example `dark = true` with a light overlay.
    val scrim = if (isLightTheme) LightOverlay else DarkOverlay

    val view = LocalView.current
    // Edit mode (layout previews) skips the window work.
    if (!view.isInEditMode) {
        // Keeps the system bar icons readable against the current theme.
        SideEffect {
            val window = (view.context as Activity).window
            // A light theme (`dark = false`) sets light-appearance status bars, meaning dark
            // icons; `SideEffect` reapplies this after every successful recomposition.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
        }
    }

    // `MaterialTheme` sits inside the provider, so the content can read both Material colours and
    // these custom locals.
    CompositionLocalProvider(
        contentColorLocal provides palette,
        paletteLocal provides deviceType,
        extraLocal provides scrim
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
