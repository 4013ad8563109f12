/*
 * Wraps the server-list actions as MainViewModel extensions. Each one runs an action object at
 * once, then checks a state flag the action may have set to decide whether to open the premium
 * path.
 */
package app.servers.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import com.example.vpn.domain.model.ServerCities
import kotlinx.coroutines.CoroutineScope

/**
 * A city tapped in the list: ServerSelectAction2 (the same city only closes; a premium city for a
 * free user raises its premium flag, which opens [onPremium]; any other is switched to and
 * connected, then [onDone]).
 */
fun MainViewModel.selectServer(
    context: Context, server: ServerCities, prefs: AppPreferences, scope: CoroutineScope,
    activity: Activity?, onDone: () -> Unit, onPremium: () -> Unit
) {
    // A fresh state is made on each call and read once, right after invoke returns, so onPremium
    // runs only when the action raised the flag during that call.
    val showPremium = mutableStateOf(false)
    ServerSelectAction2(this, server, onDone, context, scope, showPremium, activity, prefs).invoke()
    if (showPremium.value) onPremium()
}

/** A city picked in search: PremiumCheckAction (its premium prompt opens [onPremium]). */
fun MainViewModel.selectServer(
    server: ServerCities, scope: CoroutineScope, activity: Activity?, onDone: () -> Unit, onPremium: () -> Unit
) {
    val prompt = mutableStateOf<Any?>(false)
    PremiumCheckAction(server, scope, onDone, mutableStateOf<Any?>(false), prompt, this, activity).invoke()
    // The flag is held as Any?; only a Boolean true opens the premium path.
    if (prompt.value == true) onPremium()
}

/** A row's lock: the same pick as a tap on the row, a premium city staying locked. */
fun MainViewModel.connectServer(
    context: Context, server: ServerCities, prefs: AppPreferences, scope: CoroutineScope,
    activity: Activity?, onDone: () -> Unit
) = selectServer(context, server, prefs, scope, activity, onDone) {}

/** The top bar's refresh: the list's check (refreshServers), then [onDone]. */
fun MainViewModel.refreshServers(context: Context, onDone: () -> Unit) {
    // This calls the member refreshServers that takes no arguments, not this extension, so there
    // is no recursion; onDone follows as soon as that call returns.
    refreshServers()
    onDone()
}
