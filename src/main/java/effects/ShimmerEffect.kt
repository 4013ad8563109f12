package effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.init.AppsFlyerLaunchListener

/** The loading placeholders' shimmer (AppsFlyerLaunchListener.modernShimmer), at their 16 dp corners. */
@Composable
fun Modifier.shimmerEffect(): Modifier = with(AppsFlyerLaunchListener) { modernShimmer(16f) }
