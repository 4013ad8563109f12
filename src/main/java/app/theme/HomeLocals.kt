package app.theme

import androidx.compose.runtime.CompositionLocal
import app.screen.ScreenConfig

/**
 * The input-mode local (extraLocal) under the name the home screen's connection panel reads; its
 * values, LightOverlay and DarkOverlay, are ScreenConfigs.
 */
@Suppress("UNCHECKED_CAST")
val LocalAppDimens: CompositionLocal<ScreenConfig> = extraLocal as CompositionLocal<ScreenConfig>
