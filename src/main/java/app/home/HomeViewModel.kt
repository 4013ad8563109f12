package app.home

import androidx.lifecycle.ViewModel
import app.ads.AppOpenAdManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HomeViewModel : ViewModel() {
    private val _state = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _state.asStateFlow()

    init {
        // Allow ads to show once the home screen is initialized
        AppOpenAdManager.isReadyToShow = true
    }

    /**
     * Only one dialog is held at a time. A new call replaces the current one and leaves the sheet
     * as it is.
     */
    fun showDialog(dialog: ThemeDefaults) {
        _state.update { it.copy(activeDialog = dialog) }
    }

    fun showSheet(sheet: ThemeDefaults) {
        _state.update { it.copy(activeSheet = sheet) }
    }

    fun dismissDialog() {
        _state.update { it.copy(activeDialog = null) }
    }

    fun dismissSheet() {
        _state.update { it.copy(activeSheet = null) }
    }
}
