/*
 * Kind 0 returns a new NavInflater on each call; any other kind calls q on the host and returns
 * Unit.
 */
package app.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavigatorSetupCallback(
    val host: NavController,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> NavInflater()
            else -> {
                host.q()
                Unit
            }
        }
}
