package app.ui.dispatch

import app.init.SdkInitManager
import app.splash3.SplashStarter
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import com.example.vpn.MainActivity
import com.example.vpn.core.MyApplication
import kotlinx.coroutines.flow.Flow

/** `viewModel.events` (SuspendTask kind 1): the main view model's navigation requests. */
val MainViewModel.events: Flow<Unit>
    get() = navigationRequests

/** `viewModel.uiEvents` (SuspendTask kind 2): the main view model's refresh requests, which the add-time tap sends. */
val MainViewModel.uiEvents: Flow<Unit>
    get() = refreshRequests

/** `SdkInitManager.initialize(app, prefs, activity, callback)` (SuspendTask kind 13): the SDK start, [SdkInitManager.initSdks]. */
fun SdkInitManager.initialize(app: MyApplication, prefs: AppPreferences, activity: MainActivity, listener: SplashStarter) =
    initSdks(app, prefs, activity, listener)
