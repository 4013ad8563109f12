/*
 * A global, writable slot; readers must handle null until something sets it.
 */
package ui

import android.app.UiModeManager

/** The UI mode manager the output device status reads; null until one is set. */
object RememberHelper {
    @JvmField
    var uiModeManager: UiModeManager? = null
}
