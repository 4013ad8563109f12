package app.dialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.callbacks.NavBackStackEntry2

/**
 * Maps a back stack entry to its key.
 */
object FieldSelectorLambda : Lambda<Any?>(1), Function1<NavBackStackEntry2, Any?> {
    override fun invoke(navBackStackEntry: NavBackStackEntry2): Any? = navBackStackEntry.key
}
