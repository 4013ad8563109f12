package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The app controller local the language screens read; nothing provides one yet, so it is null. */
val LocalAppController = staticCompositionLocalOf<Any?> { null }
