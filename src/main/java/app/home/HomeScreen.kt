package app.home

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.splash3.SplashViewModel

/**
 * The splash destination's body, as ScreenHost calls it: SplashViewModel's loading progress (0 to
 * 1, one step a second). When its ads are ready, onHit gets (false, the stored language) and
 * picks the next route (ScreenActionInvoker kind 9); toUrl leaves the app (the activity finishes).
 */
object HomeScreen {
    @Composable
    @JvmStatic
    fun showHost(
        modifier: Modifier?,
        state: MainViewModel,
        splashViewModel: SplashViewModel?,
        onHit: (Boolean, String) -> Any?,
        toUrl: () -> Unit
    ) {
        val context = LocalContext.current
        val activity = context as? Activity
        val prefs = remember { AppPreferences(context) }
        // With no activity there is no splash flow to run, so the app is left.
        if (activity == null) {
            LaunchedEffect(Unit) { toUrl() }
            return
        }
        // From the activity's view-model factory (the app's DI graph builds SplashViewModel).
        val splash = splashViewModel ?: viewModel<SplashViewModel>(viewModelStoreOwner = activity as ComponentActivity)
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LinearProgressIndicator(progress = { splash.getProgress() })
        }
        if (splash.adsReady.value) {
            LaunchedEffect(Unit) { onHit(false, prefs.languageCode()) }
        }
    }
}
