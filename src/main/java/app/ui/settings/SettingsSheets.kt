/*
 * Builds the settings sheets and row actions. The theme and rating sheets each keep a remembered
 * shown flag that starts true and is passed to the code that closes them. An effect watches that
 * flag and calls onDismiss once it turns false, so a close from inside the sheet still reaches the
 * caller. The plain row actions launch a coroutine object in the given scope and return at once.
 */
package app.ui.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.DialogShownCoroutine
import app.navigation.AppPreferences
import app.paywall.SettingsScreen
import app.review.handleExitRating
import app.servers.ui.DialogEventTracker
import app.ui.dispatch.ContinuationWorker
import com.example.vpn.R
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings theme sheet: the theme picker (SettingsScreen.drawSettingsScreen) starting at the
 * stored theme. Its close logs through DialogEventTracker kind 7; a chosen theme goes to
 * ContinuationWorker kind 4 (the theme change that AppLambda kind 4 launches), which closes the
 * sheet, stores the theme and recreates [activity]. Both close through [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeSheetContent(
    activity: Activity?,
    context: Context,
    prefs: AppPreferences,
    scope: CoroutineScope,
    onDismiss: () -> Unit
) {
    // Remembered so it survives recomposition; DialogEventTracker and ContinuationWorker receive
    // this same state object.
    val shown = remember { mutableStateOf(true) }
    // Keyed on the flag, the effect restarts on each change: its first run sees true and does
    // nothing, and onDismiss runs after the recomposition that sees false.
    LaunchedEffect(shown.value) { if (!shown.value) onDismiss() }
    // The picker starts at prefs.themeMode; a chosen theme starts ContinuationWorker kind 4 in
    // [scope], and this call returns without waiting for it.
    SettingsScreen.drawSettingsScreen(
        onBack = DialogEventTracker(context, shown, 7),
        title = prefs.themeMode,
        onLanguage = { theme ->
            scope.launch { ContinuationWorker(context, prefs, theme, activity, shown, 4).invoke(this) }
        }
    )
}

/**
 * The settings rate sheet: the rating card (SettingsScreen.drawLevelCard). Its close logs through
 * DialogEventTracker kind 6; a chosen rating goes to handleExitRating, which closes the sheet and
 * asks for the in-app review at 4 or 5 stars, else runs [onRateApp].
 */
@Composable
fun RatingUsScreen(
    context: Context,
    scope: CoroutineScope,
    onRateApp: () -> Unit,
    activity: Activity?,
    onDismiss: () -> Unit
) {
    // Uses the same close pattern as the theme sheet: a remembered flag watched by the effect
    // below.
    val shown = remember { mutableStateOf(true) }
    LaunchedEffect(shown.value) { if (!shown.value) onDismiss() }
    // onSelect ignores a rating of 0 or a missing activity and leaves the sheet open; the close
    // goes through DialogEventTracker kind 6.
    SettingsScreen.drawLevelCard(
        onClick = DialogEventTracker(context, shown, 6),
        onSelect = { rating ->
            // 0 means no star was chosen.
            if (rating > 0 && activity != null) {
                // handleExitRating gets onDismiss directly rather than the shown flag.
                handleExitRating(rating, onDismiss, scope, context, onRateApp, activity)
            }
        }
    )
}

/** The premium users' card in place of the premium banner. */
@Composable
fun PremiumActiveContent() {
    // Fills the width, with 16 dp of padding around the text.
    Text(text = stringResource(R.string.premium_active), modifier = Modifier.fillMaxWidth().padding(16.dp))
}

/** The privacy policy row: SplashNavigationCoroutine kind 0 (logs the click, opens the policy page). */
fun openPrivacyPolicy(scope: CoroutineScope, context: Context) {
    // Hands SplashNavigationCoroutine kind 0, built with a null continuation, to CoroutineLauncher
    // along with [scope]; this function returns without waiting.
    CoroutineLauncher.launch(scope, null, SplashNavigationCoroutine(context, null, 0), 3)
}

/**
 * The row after feedback: DialogShownCoroutine's last kind ("settings_share_app_clkd", then the
 * system share sheet with the store link).
 */
@Suppress("UNCHECKED_CAST")
fun openFeedback(scope: CoroutineScope, context: Context) {
    // Kind 29 with a null continuation is cast to a launch block; it runs in [scope] and is
    // cancelled with it.
    scope.launch(block = DialogShownCoroutine(context, null, 29) as suspend CoroutineScope.() -> Unit)
}
