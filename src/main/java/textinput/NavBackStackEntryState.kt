/*
 * A plain mutable holder whose fields all start null; a writer fills them in, and readers must
 * handle any field that is still unset.
 */
package textinput

import input.BackHandler
import input.SizeHolder
import platform.ServiceController

/** What AppLambda kind 5 writes into an entry's state. */
class NavBackStackEntryState {
    @JvmField var sizeHolder: SizeHolder? = null
    @JvmField var backHandler: BackHandler? = null
    @JvmField var listener: ((Boolean) -> Unit)? = null
    /**
     * Takes and returns Any?, so callers must cast the result themselves.
     */
    @JvmField var callback: Function1<Any?, Any?>? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var serviceController: ServiceController? = null
}
