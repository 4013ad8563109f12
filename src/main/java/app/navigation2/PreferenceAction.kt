/*
 * A callback that picks a navigation step from its kind and the preferences. Because invoke reads
 * the preferences on every call, the result follows their current values, not the values at
 * construction.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.appcompat.app.AppCompatDelegate
import app.navigation.AppPreferences
import app.navigation.Intro
import app.navigation.Language
import app.navigation.Prem4

/**
 * Navigation callbacks that read the preferences as well as the controller. Kind 0 is the
 * connection report's premium section (NavHostGraph): a user who is not premium is taken to the
 * default paywall, Prem4; a premium user stays. Kinds 1 (the settings screen's premium row),
 * 2 and 5 (the language screen's remove-ads card) do the same. Kinds 3 and 4 are the language
 * screen's leave and continue (ComposableRouteContent, built prefs first): 4 first stores the
 * locale the screen has just applied; both then go on to the intro while onboarding is pending
 * (the first run, opened from the splash), else back to where the screen was opened from.
 */
class PreferenceAction(
    val navController: NavController,
    val prefs: AppPreferences,
    val kind: Int
) : () -> Unit {

    /**
     * Accepts the two arguments in the other order, so callers building it preferences-first get
     * the same object.
     */
    constructor(prefs: AppPreferences, navController: NavController, kind: Int) : this(navController, prefs, kind)

    override fun invoke() {
        when (kind) {
            3, 4 -> {
                // toLanguageTags() gives "" when no app locale is set, so kind 4 then stores
                // nothing and the stored language stays. A list such as fr and en-US is stored as
                // "fr,en-US".
                val applied = AppCompatDelegate.getApplicationLocales().toLanguageTags()
                if (kind == 4 && applied.isNotBlank()) prefs.setAppLanguage(applied)
                if (prefs.shouldShowOnboarding()) {
                    // Popping up to the language route inclusively removes it, so Back from the
                    // intro does not return to the language screen.
                    navController.navigate(Intro.route) { popUpTo(Language.route) { inclusive = true } }
                } else {
                    // The boolean result of popBackStack is ignored, so with nothing to pop this
                    // does nothing.
                    navController.popBackStack()
                }
            }
            else -> if (!prefs.isPremium()) navController.navigate(Prem4.route)
        }
    }
}
