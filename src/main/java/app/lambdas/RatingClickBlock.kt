/*
 * A coroutine body that calls its handler once when run and then completes with Unit without
 * suspending. Nothing beyond the handler call happens inside invoke.
 */
package app.lambdas

import android.app.Activity
import kotlin.coroutines.Continuation

/**
 * The coroutine body launched when a rating is chosen (AppLambda kinds 0 and 1): it hands on to
 * [handler] (kind 1: the exit confirmation; kind 0: the overlay's handler).
 */
class RatingClickBlock(
    @JvmField val rating: Int,
    @JvmField val handler: Function0<*>,
    @JvmField val activity: Activity,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        handler.invoke()
        return Unit
    }
}
