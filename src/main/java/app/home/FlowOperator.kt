package app.home

import androidx.compose.runtime.State
import app.navigation.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

// Flow collector that shows the no-time dialog once either time value is used up.
class FlowOperator(
    private val timeState: State<Long>,
    private val preferences: AppPreferences,
    private val viewModel: HomeViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The dialog is shown if either the UI time or the stored remaining time is at or below
        // zero. Each emission checks again and can show it again.
        if (timeState.value <= 0L || preferences.remainingTime() <= 0L) {
            viewModel.showDialog(ThemeDefaults.DialogNoTime)
        }
    }
}
