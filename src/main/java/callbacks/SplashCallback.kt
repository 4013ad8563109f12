/*
 * invoke runs next and discards its result; kind does not change that.
 */
package callbacks

import app.common.CallbackHolder

/** What runs once the splash's app-open ad is over: the step the caller hands it ([kind] 1: carry on). */
class SplashCallback(private val next: Function0<*>, private val kind: Int) : CallbackHolder(null) {
    override fun invoke() {
        next.invoke()
    }
}
