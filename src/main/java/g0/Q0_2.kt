/*
 * Drains a Flow into a Compose ProduceStateScope, writing each emitted value to scope.value in
 * order. The call suspends until the flow completes or the coroutine is cancelled.
 */
package g0

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A flow collected into a produced state while the lifecycle is at least started (the body that
 * ContinuationWorker's last kind repeats on the lifecycle): each value becomes the state's value,
 * collected in [context] unless that is empty.
 */
class Q0_2(
    val context: CoroutineContext,
    val flow: Flow<*>,
    val scope: ProduceStateScope<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // An empty context collects in the caller's own context with no switch. Any other context,
        // such as a dispatcher, moves the whole collection there through withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(context) { flow.collect { scope.value = it } }
        }
    }
}
