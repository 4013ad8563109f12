package channels

/** The queue of pending deltas that a drag loop drains (kotlinx.coroutines' Channel). */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
