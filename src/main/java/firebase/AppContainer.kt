/*
 * Wraps FirebaseApp's setup and lookup; getDefault throws until a default app exists.
 */
package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/** The Firebase app: made once from the app's context; the default one. */
object AppContainer {
    fun initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)

    fun getDefault(): FirebaseApp = FirebaseApp.getInstance()
}
