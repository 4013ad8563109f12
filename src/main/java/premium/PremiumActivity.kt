/*
 * start ignores its activity and calls whatever open holds; until open is assigned, nothing
 * happens.
 */
package premium

import android.app.Activity

/**
 * The premium screen that the servers screen's offer starts: the paywall route, which the servers
 * route hands in while it shows (ServerScreenComponents.showPremiumSheet's proNav).
 */
object PremiumActivity {
    var open: () -> Unit = {}

    fun start(activity: Activity) = open()
}
