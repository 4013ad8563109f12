package app.messaging

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/** The app messaging runs in (FirebaseMessaging.getInstance uses the default app). */
val FirebaseMessaging.firebaseApp: FirebaseApp
    get() = FirebaseApp.getInstance()

/** Throws once the app was deleted (getName checks it first). */
fun FirebaseApp.checkNotDeleted() {
    name
}
