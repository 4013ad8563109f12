/*
 * Wraps an activation callback and holds the job of the strategy it backs up.
 */
package connectivity

import kotlinx.coroutines.Job

// A second strategy that TaskRunner kind 9 turns on while the first one's job still runs.
class FallbackStrategy(private val onActivate: () -> Unit) {
    var primaryJob: Job? = null

    fun activate() = onActivate()
}

