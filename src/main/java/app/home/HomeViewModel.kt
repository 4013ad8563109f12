package app.home

import androidx.lifecycle.ViewModel
import app.ads.AppOpenAdManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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

    /** The application context, from the home screen's attach. */
    var appContext: Context? = null

    /**
     * The connect icon's state (AppTask kind 0): "NO_INTERNET" shows the no-internet layout in
     * place of the connection panel, any other state hides it.
     */
    fun onConnectIconClick(status: String) {
        val onResult = { noInternet: Boolean -> _state.update { it.copy(showNoInternet = noInternet) } }
        viewModelScope.launch { runEffect(AppTask(appContext, onResult, mutableStateOf(status), null, 0) as Any as Function2<*, *, *>) }
    }
}
