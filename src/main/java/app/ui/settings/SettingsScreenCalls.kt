/*
 * Lets a caller holding a composer show SettingsScreen with eight callbacks, by wrapping the call
 * in a composable lambda and running it with that composer and 0 as changed flags.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * SettingsScreen in compiled form, as ComposableRouteContent names it: the composer and its
 * changed flags first, then the callbacks in SettingsScreen's order (language, restore, terms,
 * back, rate, premium, share, manage).
 */
fun SettingsScreen(
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    onNavigateToCountrySelection: (String) -> Unit,
    onFeedbackRating: () -> Unit,
    onEmailUs: () -> Unit,
    onShareApp: () -> Unit,
    onRateUs: () -> Unit,
    onWebsiteInfo: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfService: () -> Unit
) {
    // Callbacks go across by position, the first to onLanguage and the last to onManage, so their
    // names here do not say which action each one serves; keep the order when editing either side.
    val content: @Composable () -> Unit = {
        SettingsScreen(
            onLanguage = onNavigateToCountrySelection,
            onRestore = onFeedbackRating,
            onTerms = onEmailUs,
            onBack = onShareApp,
            onRate = onRateUs,
            onPremium = onWebsiteInfo,
            onShare = onPrivacyPolicy,
            onManage = onTermsOfService
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
