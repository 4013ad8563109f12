@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package O6

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** StringResources_androidKt under its short name. */
object u0_2 {
    /** `u0_2.a0(id, composer)`: stringResource(id). */
    @JvmStatic
    fun a0(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}
