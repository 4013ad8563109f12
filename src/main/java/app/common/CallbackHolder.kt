package app.common

/**
 * A callback that carries the object it reports to. The app-open ad manager runs it once the
 * splash's app-open ad is over (closed, or not shown), and reads [target], the splash's view model,
 * when it shows no ad at all.
 */
abstract class CallbackHolder(@JvmField val target: Any?) : () -> Unit
