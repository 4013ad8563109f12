/*
 * Wraps an action as a click: each invoke runs it once, and kind is never read.
 */
package app.ui.settings

/** A settings click that runs the caller's action (ScreenActionInvoker kind 7 builds kind 4). */
class SettingsLambda(val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
