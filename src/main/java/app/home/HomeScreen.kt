/*
 * Runs the splash screen as a Composable. It resolves the activity and SplashViewModel, launches
 * the startup work once, and draws either a privacy prompt or a progress bar from the view model's
 * state. Startup first runs TamperCheckTask, whose failure callback leaves the app, and hands
 * SdkInitManager a SplashStarter only if that callback has not fired. When adsReady turns true,
 * onHit is called once with true and a language code.
 */
package app.home

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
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
import app.splash3.SplashStarter
import app.splash.TamperCheckTask
import app.init.SdkInitManager
import app.theme.LocalAppDimens
import androidx.compose.ui.focus.FocusRequester
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.example.vpn.core.MyApplication

/**
 * The splash destination's body, as ScreenHost calls it: SplashViewModel's loading progress (0 to
 * 1, one step a second). When its ads are ready, onHit gets (true: the next screen is opened from
 * the splash; the stored language, else the device's, as handleSplashNavigation chooses them) and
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
        // remember keeps one AppPreferences for the life of the composition instead of building
        // one on every recomposition.
        val prefs = remember { AppPreferences(context) }
        // With no activity there is no splash flow to run, so the app is left.
        if (activity == null) {
            // toUrl runs from an effect rather than during composition, and the early return
            // leaves nothing drawn.
            LaunchedEffect(Unit) { toUrl() }
            return
        }
        // From the activity's view-model factory (the app's DI graph builds SplashViewModel).
        val splash = splashViewModel ?: viewModel<SplashViewModel>(viewModelStoreOwner = activity as ComponentActivity)
        val inputMode = LocalAppDimens.current
        // One requester for the life of the composition, handed to TamperCheckTask.
        val focus = remember { FocusRequester() }
        // The splash's work: tamper checks, server list, ad reset, then the privacy prompt or the
        // network check (TamperCheckTask); the SDKs start and then load the ads (SplashStarter).
        LaunchedEffect(Unit) {
            // Set only by the failure callback and read just after execute returns, so only a
            // callback made before that point stops the SDK start.
            var tampered = false
            // prefs.isFirstTime() is read once, when the effect starts.
            TamperCheckTask(inputMode, prefs.isFirstTime(), focus, prefs, context, state, splash, activity) { tampered = true; toUrl() }.execute()
            // On a tampered device nothing else is initialised (TamperCheckTask).
            if (!tampered) SdkInitManager.initSdks(context.applicationContext as MyApplication, prefs, activity,
                SplashStarter(Handler(Looper.getMainLooper()), splash, activity as MainActivity) {})
        }
        // A caller's modifier replaces fillMaxSize entirely rather than adding to it.
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (splash.privacyAccepted.value) {
                // The privacy prompt; Accept does HomeScreenCoroutine's accept step (acceptPrivacy).
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Privacy policy")
                    // Accept logs its event, sets show_privacy_policy to false, clears
                    // premiumFlag, and starts loading all ads with an empty completion callback.
                    Button(onClick = {
                        c_2.F(context, "accept_and_privacy_acpt_clkd")
                        prefs.preferences.edit().putBoolean("show_privacy_policy", false).apply()
                        splash.premiumFlag.value = false
                        splash.loadAllAds(activity) {}
                    }) { Text("Accept") }
                }
            } else {
                // The lambda form reads getProgress each time the bar is drawn.
                LinearProgressIndicator(progress = { splash.getProgress() })
            }
        }
        if (splash.adsReady.value) {
            // Keyed on Unit, so onHit runs once each time this branch enters composition. A stored
            // code that is blank, such as all spaces, falls back to the device language.
            LaunchedEffect(Unit) { onHit(true, prefs.languageCode().ifBlank { MainActivity.getDeviceLanguage() }) }
        }
    }
}
