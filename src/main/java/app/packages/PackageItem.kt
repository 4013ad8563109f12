/*
 * Runs the composable app.tunnel.ui.PackageItem for a caller holding its own composer. The call is
 * wrapped in a lambda and invoked with that composer; the changed flags are dropped and 0 is
 * passed.
 */
package app.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.example.vpn.domain.model.AllPackagesModel

/** The split-tunnel app row (app.tunnel.ui.PackageItem) in compiled form (ScreenActionInvoker kind 10). */
fun PackageItem(modifier: Modifier, model: AllPackagesModel, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        app.tunnel.ui.PackageItem(modifier = modifier, model = model, onClick = onClick)
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
