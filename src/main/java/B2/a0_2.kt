/*
 * Keeps no state of its own: both get and set go straight to PopUpToBuilder.inclusive.
 */
package B2

import androidx.navigation.PopUpToBuilder

/** `builder.a = true`: inclusive, so popUpTo(Splash) drops the splash too and popUpTo(Home) with false keeps home. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
