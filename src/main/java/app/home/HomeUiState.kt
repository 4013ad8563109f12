package app.home

/**
 * Unified UI State for all overlays (Dialogs and Sheets) on the Home Screen.
 * Use ThemeDefaults to define what should be shown.
 */
data class HomeUiState(
    val activeDialog: ThemeDefaults? = null,
    val activeSheet: ThemeDefaults? = null,
    val showNoInternet: Boolean = false
)
