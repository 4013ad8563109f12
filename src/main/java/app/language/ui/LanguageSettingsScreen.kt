/*
 * Adapts LanguageScreen to a plain function that takes a Composer, by wrapping the call in a
 * composable lambda and invoking that lambda with the composer it is given. The parameter names do
 * not match their targets: onHome becomes onExit, onFeedback becomes onContinue, and
 * onSelectLanguage becomes the remove-ads click.
 */
package app.language.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * LanguageScreen in compiled form, as ComposableRouteContent's kind 0 names it: the callbacks
 * in LanguageScreen's order (back, exit, continue, then the splash flag as isNewUser, the entry
 * language and the remove-ads click), then the composer and its changed flags.
 */
fun LanguageSettingsScreen(
    onNavigateBack: () -> Unit,
    onHome: () -> Unit,
    onFeedback: () -> Unit,
    isSplashStart: Boolean,
    selectedLanguage: String,
    onSelectLanguage: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) {
    val content: @Composable () -> Unit = {
        LanguageScreen(
            onBack = onNavigateBack,
            onExit = onHome,
            onContinue = onFeedback,
            isNewUser = isSplashStart,
            languageCode = selectedLanguage,
            onRemoveAdsClick = onSelectLanguage
        )
    }
    // The cast through Any lets the lambda be called with the composer directly, and the changed
    // flags received are replaced by 0.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
