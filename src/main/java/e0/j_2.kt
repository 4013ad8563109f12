/*
 * Subclasses UMP's ConsentDebugSettings.Builder and adds only e() as another route to build().
 */
package e0

import android.content.Context
import com.google.android.ump.ConsentDebugSettings

/** UMP's ConsentDebugSettings.Builder under the name ConsentManager gives it; e() is build(). */
class j_2(context: Context) : ConsentDebugSettings.Builder(context) {
    fun e(): ConsentDebugSettings = build()
}
