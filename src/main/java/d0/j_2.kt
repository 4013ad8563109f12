/*
 * Draws a Material3 TopAppBar from arguments in compiled form. The title, navigation icon and
 * actions arrive untyped, and b casts them back to their composable types inside a body lambda.
 * That body then runs directly against the caller's composer, so the bar is drawn into whatever
 * composition that composer is building.
 */
package d0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Material3's AppBarKt under its short name. */
object j_2 {
    /**
     * `j_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
     * changed, defaults)`: TopAppBar; null or 0 arguments take the defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets, colors: TopAppBarColors, composer: Composer, changed: Int, defaults: Int
    ) {
        // Defaults come from the values, not from changed or the bitmask: a null modifier becomes
        // Modifier, and a null icon or actions becomes an empty lambda. An expandedHeight of 0f
        // takes TopAppBarDefaults' height, while 64f becomes Dp(64f).
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {},
                actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
                expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
                windowInsets = windowInsets,
                colors = colors
            )
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
