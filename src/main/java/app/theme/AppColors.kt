/*
 * Holds the app's colour slots as constructor values and maps each extra name a caller uses onto
 * one slot, through a getter with no storage of its own. Because palettes pass arguments by
 * position, adding or moving a slot anywhere but the end shifts every later colour. A new alias
 * belongs among the getters instead, where it costs nothing and follows its slot in both palettes.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette, provided by AppThemeContent through contentColorLocal. lightPalette and
 * darkPalette build it positionally, in this order. The slots are named after what their callers
 * draw with them; the getters below are the other names callers use for the same slots.
 */
class AppColors(
    val primary: Color,
    val background: Color,
    /** The connected state (disconnect button). */
    val tertiary: Color,
    val tertiaryContainer: Color,
    val text: Color,
    val textSecondary: Color,
    val surface: Color,
    /** The "PRO" mark. */
    val highlight: Color,
    val selectedBackground: Color,
    val surfaceVariant: Color,
    val cardContainer: Color,
    val shadowColor: Color,
    val outline: Color,
    val transparent: Color,
    val focusBorder: Color,
    val muted: Color,
    val cardBorder: Color,
    val track: Color,
    val iconTint: Color,
    val selectedContainer: Color,
    val primaryTint: Color,
    val hint: Color,
    val primaryTintVariant: Color,
    val textTertiary: Color,
    val scrim: Color,
    val pressed: Color,
    val disabled: Color,
    val secondary: Color,
    val warning: Color,
    val gradientStart: Color,
    val adBackground: Color,
    val brand: Color,
    val surfaceDim: Color,
    val surfaceBright: Color,
    val sectionTitle: Color,
    val divider: Color,
    val accentVariant: Color,
    val shimmerStart: Color,
    val shimmerMiddle: Color,
    val shimmerEnd: Color,
    val overlay: Color,
    val selectedIndicator: Color,
    val activeGradientEnd: Color,
    val tooltipBackground: Color,
    val gradientEnd: Color,
    val contrast: Color,
    val textStrong: Color,
    val textMuted: Color,
) {
    /**
     * All twelve primary names read the same slot, so buttons, links, selected radios, checked
     * switches and selected indicators always share one colour.
     */
    val accent get() = primary
    val accentColor get() = primary
    val mainColor get() = primary
    val buttonColor get() = primary
    val buttonContainer get() = primary
    val buttonSurface get() = primary
    val primaryButton get() = primary
    val radioSelectedColor get() = primary
    val switchCheckedTrack get() = primary
    val indicatorSelected get() = primary
    val selectedBorder get() = primary
    val linkText get() = primary
    val backgroundColor get() = background
    /**
     * success follows tertiary, the connected-state slot.
     */
    val success get() = tertiary
    /**
     * Ten names point at text, so changing text recolours titles, headers, card text and country
     * names together.
     */
    val textPrimary get() = text
    val textColor get() = text
    val primaryText get() = text
    val onBackground get() = text
    val content get() = text
    val contentColor get() = text
    val titleText get() = text
    val headerText get() = text
    val cardText get() = text
    val countryTextColor get() = text
    /**
     * Three names share textSecondary, but cityTextColor reads textTertiary, so city and country
     * rows can differ.
     */
    val secondaryText get() = textSecondary
    val subText get() = textSecondary
    val labelText get() = textSecondary
    val cityTextColor get() = textTertiary
    val card get() = surface
    val cardBackground get() = surface
    val topBarColor get() = surface
    /**
     * border reads outline while borderColor reads cardBorder: two similar names backed by two
     * separate slots.
     */
    val border get() = outline
    val borderColor get() = cardBorder
    val focusedBorder get() = focusBorder
    val focusOutline get() = focusBorder
    val indicatorUnselected get() = muted
    val radioUnselectedColor get() = muted
    /**
     * The unchecked switch track uses track, while the checked one uses primary.
     */
    val switchUncheckedTrack get() = track
    val iconColor get() = iconTint
    val icon get() = iconTint
    val hintText get() = hint
    /**
     * neutral and both secondary-button names share the secondary slot.
     */
    val secondaryButton get() = secondary
    val secondaryButtonColor get() = secondary
    val neutral get() = secondary
}

typealias ThemeColors = AppColors
