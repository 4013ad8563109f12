/*
 * Sends one Unit into the view model's showAdEvent channel from a coroutine started directly on
 * the caller's thread.
 */
package viewmodel

import app.navigation2.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 0: the "add time" notification (1004) tapped while the activity runs; the view model is
 * asked for the rewarded ad, as onCreate does with the add_time extra, but waiting for room in
 * the channel instead of trySend.
 */
class NotificationAdAction(
    val viewModel: MainViewModel,
    val continuation: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * send suspends while the channel is full; the start then returns COROUTINE_SUSPENDED, and
     * completion is resumed once the value goes in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { viewModel.showAdEvent.send(Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
