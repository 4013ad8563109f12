/*
 * Runs a tracked settings click at once; the default kind 10 falls in the "any other" case, so it
 * logs the settings back event.
 */
package app.ui

import android.content.Context

/**
 * A settings click that logs its event first (TrackedClickAction: kind 7 tunnel, 8 faqs,
 * 9 feedback, any other the settings back event), then runs [onClick].
 */
fun performTrackedClick(context: Context, onClick: () -> Unit, kind: Int = 10) {
    TrackedClickAction(context, onClick, kind).invoke()
}
