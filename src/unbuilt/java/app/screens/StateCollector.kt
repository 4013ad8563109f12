/*
 * When collect runs, it emits an InputSource into the FlagHolder: UserInput for caseIndex 2, and
 * Default for 0, 1 or any other index.
 */
package app.screens

import app.coroutines.InputSource
import app.splash2.FlagHolder

internal class StateCollector(val state: FlagHolder, val caseIndex: Int) {
    suspend fun collect() {
        when (caseIndex) {
            0 -> state.emit(InputSource.Default)
            1 -> state.emit(InputSource.Default)
            2 -> state.emit(InputSource.UserInput)
            else -> state.emit(InputSource.Default)
        }
    }
}
