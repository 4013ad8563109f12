package g0

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/** The block a Recomposer runs its recomposition in, given the parent frame clock (ContinuationWorker kind 7). */
typealias v0_2 = suspend CoroutineScope.(MonotonicFrameClock) -> Unit
