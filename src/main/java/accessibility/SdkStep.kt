/*
 * A single-method interface, so a Kotlin lambda can stand for one action on a view.
 */
package accessibility

import android.view.View

/** An accessibility action run on a view (TypedWrapper's swipe-dismiss); true when it acted. */
fun interface SdkStep {
    fun perform(view: View): Boolean
}
