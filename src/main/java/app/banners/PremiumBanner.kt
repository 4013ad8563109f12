/*
 * Builds the premium card as a composable lambda and runs it with the caller's Composer, the same
 * calling form AdBanner uses.
 */
package app.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.vpn.R

/** premiumSection's last item: a card that opens the premium offer. */
object PremiumBanner {
    /** `Content(modifier, onClick, composer, changed, defaults)`: the card; a click calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Card(modifier.fillMaxWidth().clickable { onClick.invoke() }) {
                // The card shows only the why-premium string, 16 dp in from each edge.
                Text(stringResource(R.string.paywall_why_premium), Modifier.padding(16.dp))
            }
        }
        // Relies on composable lambdas compiling to functions of (Composer, Int); the cast fails
        // if that form differs.
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
