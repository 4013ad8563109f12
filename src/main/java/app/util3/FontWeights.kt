package app.util3

import androidx.compose.ui.text.font.FontWeight

// FontWeight's weights under the short names that ImageKt reads them by.

/** W600, the weight from which Android draws a font bold (a lighter font gets faked bold). */
val FontWeight.Companion.d: FontWeight get() = FontWeight.W600

/** Normal (W400), the labels' default. */
val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal

/** Medium (W500). */
val FontWeight.Companion.g: FontWeight get() = FontWeight.Medium

/** Bold (W700), the bold font's weight and the links'. */
val FontWeight.Companion.h: FontWeight get() = FontWeight.Bold
