package app.ui.dispatch

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The theme change that AppLambda kind 4 launches: ContinuationWorker kind 4 (context, prefs,
 * chosen theme, activity to recreate, the sheet's shown state), as a coroutine body.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ThemeChangeBlock(
    context: Context,
    prefs: settings.ThemePreferences,
    theme: String,
    activity: Activity,
    state: Any?,
    continuation: Continuation<*>?,
    kind: Int
): Function2<*, *, *> = ContinuationWorker(context, prefs, theme, activity, state, kind) as Function2<*, *, *>
