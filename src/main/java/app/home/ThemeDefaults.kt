/*
 * Gives the home screen's dialog and sheet types one abstract base. Its companion re-exports the
 * four time dialogs through getters, so each access returns the top-level object itself.
 */
package app.home

/**
 * What the home screen shows over its content: HomeUiState holds at most one dialog and one
 * bottom sheet, each a singleton of a subclass (SixInactiveDays and the others the home screen
 * names).
 */
abstract class ThemeDefaults {
    /** The time dialogs as HomeScreenCoroutine and FlowOperator name them. */
    companion object {
        val DialogAddTime get() = app.home.DialogAddTime
        val DialogSeventyMinutes get() = app.home.DialogSeventyMinutes
        val DialogHundredMinutes get() = app.home.DialogHundredMinutes
        val DialogNoTime get() = app.home.DialogNoTime
    }
}
