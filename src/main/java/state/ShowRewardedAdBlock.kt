/*
 * A two-argument function object whose invoke ignores its scope and continuation, runs onDone, and
 * returns Unit at once without suspending.
 */
package state

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The coroutine body that shows the rewarded ad for [value] (AppLambda kind 7), then runs [onDone].
 */
class ShowRewardedAdBlock(
    @JvmField val context: Context,
    @JvmField val value: Int,
    @JvmField val onDone: Function0<*>,
    @JvmField val activity: Activity,
    @JvmField val continuation: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * It returns Unit, never the suspended marker, so a caller treats the block as complete
     * immediately.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        onDone.invoke()
        return Unit
    }
}
