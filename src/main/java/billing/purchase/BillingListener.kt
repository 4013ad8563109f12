package billing.purchase

import android.content.Context
import app.navigation.AppPreferences

/**
 * The billing helper that the home start-up sets up (ActionCoroutine kinds 8 and 10), made for
 * an activity; its [store] holds the saved premium flag ("is_premium_user"), false until a
 * purchase is stored.
 */
class BillingListener(context: Context) {
    val store: AppPreferences = AppPreferences(context)
}
