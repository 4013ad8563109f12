package B2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** Navigation's NavBackStackEntry members under short names (`import B2.*`). */

/** `backStackEntry.a()`: the route's arguments (isSplash, languageCode). */
fun NavBackStackEntry.a(): Bundle? = arguments

/** `entry.g == Server.route`: the route of the entry's screen. */
val NavBackStackEntry.g: String?
    get() = destination.route
