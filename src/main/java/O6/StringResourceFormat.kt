package O6

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import g0.j

/** `u0_2.b0(id, formatArgs, composer)`: stringResource(id, *formatArgs) with the caller's composer. */
fun u0_2.b0(id: Int, formatArgs: Array<Any>, composer: Composer): String =
    composer.j(LocalContext).resources.getString(id, *formatArgs)
