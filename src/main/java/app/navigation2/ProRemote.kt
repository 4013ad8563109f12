/*
 * Picks a paywall route each time it is read, from the current value of c_2.j. For example, 3
 * gives Prem3's route, while 5, 0 or any unmatched value gives Prem5's.
 */
package app.navigation2

import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.Prem4
import app.navigation.Prem5
import app.navigation.Prem6
import com.bumptech.glide.c_2

/**
 * `navController.navigate(ProRemote)` (ScreenContent2's premium sheet): the paywall route that the
 * remote paywall variant c_2.j names, 1..6, any other value Prem5 (as navigateToPremiumRoute picks).
 */
val ProRemote: String
    get() = when (c_2.j) {
        1 -> Prem1.route
        2 -> Prem2.route
        3 -> Prem3.route
        4 -> Prem4.route
        6 -> Prem6.route
        else -> Prem5.route
    }
