package O6

import androidx.compose.runtime.Composer
import appres.AppResources

/** StringResources_androidKt under its short name. */
object u0_2 {
    /** `u0_2.a0(id, composer)`: stringResource(id). */
    @JvmStatic
    fun a0(id: Int, composer: Composer): String = AppResources.stringResource(id, composer)
}
