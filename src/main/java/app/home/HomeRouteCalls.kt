/*
 * Adapts callers that pass a nullable modifier, a nullable view model and callbacks returning Any?
 * to HomeRoute. Each callback is wrapped in a lambda that calls it and drops its result.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.MainViewModel

/**
 * HomeRoute as the home destination (LanguageListLambda kind 2) calls it: null for the modifier and
 * the home view model leaves both at their defaults; the callbacks are the nav and activity actions
 * (Java's ActivityAction is a plain Function0).
 */
@Composable
fun HomeRoute(
    modifier: Modifier?,
    mainViewModel: MainViewModel,
    homeViewModel: HomeViewModel?,
    onBackClick: () -> Any?,
    onToolsClick: () -> Any?,
    onUpgradeClick: () -> Any?,
    onLocationClick: () -> Any?,
    onDisconnect: () -> Any?,
    onReconnect: () -> Any?,
    onDismissDialog: () -> Any?
) = if (homeViewModel == null) {
    // With no view model this calls the overload that lacks that parameter, so HomeRoute's default
    // view model applies. A null modifier falls back to the empty Modifier.
    HomeRoute(
        modifier = modifier ?: Modifier, mainViewModel = mainViewModel, onBackClick = { onBackClick() },
        onToolsClick = { onToolsClick() }, onUpgradeClick = { onUpgradeClick() },
        onLocationClick = { onLocationClick() }, onDisconnect = { onDisconnect() },
        onReconnect = { onReconnect() }, onDismissDialog = { onDismissDialog() }
    )
} else {
    // A given view model is passed by position, so this argument order must match HomeRoute's
    // parameter list.
    HomeRoute(
        modifier ?: Modifier, mainViewModel, homeViewModel, { onBackClick() }, { onToolsClick() },
        { onUpgradeClick() }, { onLocationClick() }, { onDisconnect() }, { onReconnect() }, { onDismissDialog() }
    )
}
