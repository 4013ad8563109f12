/*
 * Supplies the composable body of two navigation destinations as a plain function object with the
 * (scope, back-stack entry, composer, changed) shape. The kind fixed at construction picks the
 * screen: 0 reads its arguments from the back-stack entry and shows LanguageSettingsScreen, and
 * any other value shows SettingsScreen. Every screen callback is a NavActionCallback, RouteAction
 * or SettingsSelection bound to the shared navController and prefs. Each one is cached in the
 * composition through rememberValue, so recomposition reuses it until a key call reports a change.
 */
package app.navigation2

import B2.*
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import app.actions.SettingsSelection
import app.language.ui.LanguageSettingsScreen
import app.navigation.AppPreferences
import app.ui.settings.SettingsScreen
import g0.*
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

class ComposableRouteContent(
    val navController: NavController,
    val prefs: AppPreferences,
    val kind: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // A null result from a() gives a non-splash start (false).
                val isSplashStart = backStackEntry.a()?.getBoolean("isSplash") ?: false
                // Falls back to "en" when a() returns null or holds no languageCode string.
                val languageCode = backStackEntry.a()?.getString("languageCode") ?: "en"
                // This callback captures only navController, so navController is its only key;
                // NavActionCallback kind 27 calls p() on the controller.
                val onNavigateBack = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 27)
                }
                // Keys are joined with or rather than ||, so both h calls run on every pass and
                // the number of composer calls stays the same whichever one reports a change.
                val onHome = rememberValue(composer, composer.h(prefs) or composer.h(navController)) {
                    RouteAction(prefs, navController, kind = 3)
                }
                val onFeedback = rememberValue(composer, composer.h(prefs) or composer.h(navController)) {
                    RouteAction(prefs, navController, kind = 4)
                }
                val onSelectLanguage = rememberValue(composer, composer.h(navController) or composer.h(prefs)) {
                    RouteAction(navController, prefs, kind = 5)
                }
                LanguageSettingsScreen(
                    onNavigateBack = onNavigateBack,
                    onHome = onHome,
                    onFeedback = onFeedback,
                    isSplashStart = isSplashStart,
                    selectedLanguage = languageCode,
                    onSelectLanguage = onSelectLanguage,
                    composer = composer,
                    changed = 0
                )
            }
            else -> {
                // Only onWebsiteInfo also keys on prefs, because it is the only callback in this
                // branch that captures prefs.
                val onNavigateToCountrySelection = rememberValue(composer, composer.h(navController)) {
                    SettingsSelection(navController, kind = 14)
                }
                val onFeedbackRating = rememberValue(composer, composer.h(navController)) {
                    // By NavActionCallback's kinds, onFeedbackRating (8) navigates to Tunnel.route
                    // and onRateUs (11) to FeedBack.route.
                    NavActionCallback(navController, kind = 8)
                }
                val onEmailUs = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 9)
                }
                val onShareApp = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 10)
                }
                val onRateUs = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 11)
                }
                val onWebsiteInfo = rememberValue(composer, composer.h(navController) or composer.h(prefs)) {
                    RouteAction(navController, prefs, kind = 1)
                }
                val onPrivacyPolicy = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 12)
                }
                val onTermsOfService = rememberValue(composer, composer.h(navController)) {
                    NavActionCallback(navController, kind = 13)
                }
                SettingsScreen(
                    composer = composer,
                    changed = 0,
                    onNavigateToCountrySelection = onNavigateToCountrySelection,
                    onFeedbackRating = onFeedbackRating,
                    onEmailUs = onEmailUs,
                    onShareApp = onShareApp,
                    onRateUs = onRateUs,
                    onWebsiteInfo = onWebsiteInfo,
                    onPrivacyPolicy = onPrivacyPolicy,
                    onTermsOfService = onTermsOfService
                )
            }
        }
    }

    // Returns the value remembered in the composition, creating a new one when a key changed.
    private inline fun <T> rememberValue(composer: Composer, keyChanged: Boolean, create: () -> T): T {
        var value = composer.P()
        // A new value is built when a key reports a change or when P() returns g0.m.a; otherwise
        // whatever P() returned is handed back unchanged.
        if (keyChanged || value === g0.m.a) {
            value = create()
            composer.m0(value)
        }
        // Generic erasure means the cast is not checked here, so a slot holding another type fails
        // only where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
