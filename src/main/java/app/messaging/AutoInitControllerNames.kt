/*
 * Extension members give messaging and event-bus callers the names they expect. firebaseApp
 * returns the default FirebaseApp whatever the receiver is, and executor returns the
 * DataCollectionDefaultChange class object.
 */
package app.messaging

import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import eventbus.EventBus

/** The app messaging runs in (FirebaseMessaging.getInstance uses the default app). */
val FirebaseMessaging.firebaseApp: FirebaseApp
    get() = FirebaseApp.getInstance()

/** Throws once the app was deleted (getName checks it first). */
fun FirebaseApp.checkNotDeleted() {
    // The value read here is discarded; the getter is called only for the exception it can raise.
    name
}

/** The event type that messaging's auto-init subscribes for (its first subscribe argument). */
val EventBus.executor: Class<DataCollectionDefaultChange>
    get() = DataCollectionDefaultChange::class.java
