package app.ads

import android.content.Context
import android.view.View

/** The locale direction of the app's content. */
object ContentLocale {
    /** True when [context]'s configuration lays text out right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
