/*
 * Turns an incoming value into an update of a PageCountState, with the behaviour chosen by kind.
 * Kind 0 and any kind above 8 pass the value as an Int to state.update. Kinds 1 to 8 act on an
 * ActionEvent and set the selected index to kind minus one, only while the event is active.
 */
package app.language.ui

import app.ui.settings.SettingsScreenKt
import focus.ActionEvent
import runtime.PageCountState

class LanguageSelectListener(
    val state: PageCountState,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * p1 must be an Int for kind 0 or the default, and an ActionEvent otherwise. A wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                state.update(p1 as Int)
            }
            1 -> {
                if ((p1 as ActionEvent).isActive()) {
                    // Kind 1 selects index 0, and so on up to kind 8, which selects index 7.
                    // Inactive events change nothing.
                    SettingsScreenKt.setSelectedIndex(state, 0)
                }
            }
            2 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 1)
                }
            }
            3 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 2)
                }
            }
            4 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 3)
                }
            }
            5 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 4)
                }
            }
            6 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 5)
                }
            }
            7 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 6)
                }
            }
            8 -> {
                if ((p1 as ActionEvent).isActive()) {
                    SettingsScreenKt.setSelectedIndex(state, 7)
                }
            }
            else -> {
                // Any kind outside 0 to 8 behaves exactly like kind 0.
                state.update(p1 as Int)
            }
        }
    }
}
