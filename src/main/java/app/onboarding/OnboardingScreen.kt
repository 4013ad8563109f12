@file:JvmName("OnboardingScreenKt")

package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The onboarding (intro) screen in compiled form under the name ScreenFunction2 kind 2 (its
 * restart lambda) calls it by: the intro route's SplashNavigation, whose last-page button runs
 * [onClick].
 */
fun onboardingButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    app.navigation2.SplashNavigation(modifier, onClick, composer, changed, defaults)
