/*
 * Holds one process-wide map from View to state; an entry goes away once its view is no longer
 * strongly reachable.
 */
package compat

import android.view.View
import java.util.WeakHashMap

/** ViewCompat's per-view state, kept weakly by view (read by the swipe-dismiss action). */
object ViewCompatState {
    @JvmField
    val viewCache: WeakHashMap<View, Any?> = WeakHashMap()
}
