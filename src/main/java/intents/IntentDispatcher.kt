/*
 * Declares the single callback each received broadcast intent is handed to.
 */
package intents

import android.content.Intent

/** Takes each intent that BroadcastHandler kind 2 receives (never a null one). */
interface IntentDispatcher {
    fun handleIntent(intent: Intent)
}
