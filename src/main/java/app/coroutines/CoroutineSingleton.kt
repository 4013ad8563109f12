package app.coroutines

/** kotlinx's CancellableContinuation, as the splash's awaiting checks hold it (resumed with a Boolean). */
typealias CoroutineSingleton = kotlinx.coroutines.CancellableContinuation<Boolean>
