package app.holder

import android.view.View
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior

/** SwipeDismissBehavior's canSwipeDismissView under the name TypedWrapper's swipe-dismiss calls. */
internal fun <V : View> SwipeDismissBehavior<V>.r(view: View): Boolean = canSwipeDismissView(view)

/** SwipeDismissBehavior's swipe direction (0 start to end, 1 end to start, 2 any). */
internal val <V : View> SwipeDismissBehavior<V>.d: Int get() = SwipeDismissAccess.swipeDirection(this)
