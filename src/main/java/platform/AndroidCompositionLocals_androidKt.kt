package platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/**
 * The Android composition locals (ui's AndroidCompositionLocals_androidKt file facade, which
 * Kotlin cannot name) under the short names the compiled-form files read with composer.consume.
 */
object AndroidCompositionLocals_androidKt {
    /** `composer.consume(AndroidCompositionLocals_androidKt.b) as Context`: LocalContext. */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
