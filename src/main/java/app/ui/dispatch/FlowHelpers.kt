@file:JvmName("FlowHelpers")

package app.ui.dispatch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** Отношение 0.125 к 18. */
@JvmField
val POLL_INTERVAL: Float = 0.125f / 18

/**
 * Ждёт, пока указатель [pointerId] сдвинется или будет отпущен.
 * Если указатель отпущен, а другой ещё нажат, слежение переходит на нажатый.
 * Возвращает последнее изменение, если оно не поглощено, иначе null.
 */
suspend fun AwaitPointerEventScope.awaitItem(pointerId: PointerId): PointerInputChange? {
    // Nothing to track when the pointer is absent or already up; hasItem returns true in that
    // case, so the wait ends at once with null.
    if (hasItem(currentEvent, pointerId)) return null
    var nextFrom = pointerId
    var change: PointerInputChange?
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // The search uses nextFrom, not pointerId, so once the original finger lifts, tracking
        // follows the pointer that took over.
        change = event.changes.find { it.id == nextFrom }
        if (change == null) break
        if (change.changedToUpIgnoreConsumed()) {
            // An up with no other finger still pressed ends the loop, and the up change itself is
            // returned.
            val pressed = event.changes.find { it.pressed } ?: break
            nextFrom = pressed.id
        } else if (change.positionChangeIgnoreConsumed() != Offset.Zero) {
            break
        }
    }
    // A consumed change becomes null, so callers treat it the same as a cancelled gesture.
    return if (change != null && !change.isConsumed) change else null
}

/**
 * Ждёт событий указателя [pointerId] в пределах таймаута долгого нажатия.
 * По истечении таймаута возвращает последнее отслеженное изменение (или исходное нажатие).
 */
suspend fun AwaitPointerEventScope.awaitItemOrTimeout(pointerId: PointerId): PointerInputChange? {
    if (hasItem(currentEvent, pointerId)) return null
    // The initial down must appear in the current event; otherwise there is no fallback to return.
    val down = currentEvent.changes.find { it.id == pointerId } ?: return null

    var longPress: PointerInputChange? = null
    var currentDown = down
    val timeoutMs = viewConfiguration.longPressTimeoutMillis
    return try {
        // withTimeout here is the AwaitPointerEventScope member, so on expiry it throws
        // PointerEventTimeoutCancellationException rather than ordinary cancellation.
        withTimeout(timeoutMs) {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.find { it.id == currentDown.id }
                if (change == null) break
                longPress = change
                if (change.changedToUpIgnoreConsumed()) break
                // A drag started before the timeout yields null too.
                if (change.positionChangeIgnoreConsumed() != Offset.Zero) break
                currentDown = change
            }
        }
        // The pointer disappeared, was released or moved before the timeout: no long press.
        null
    } catch (e: PointerEventTimeoutCancellationException) {
        // Timeout means the finger stayed pressed without moving; the last seen change, or the
        // original down, is returned.
        longPress ?: down
    }
}

/**
 * Передаёт в [block] каждое изменение, пока указатель не будет отпущен.
 * Возвращает true при отпускании, false при отмене.
 */
suspend fun AwaitPointerEventScope.forEachItem(
    pointerId: PointerId,
    block: (PointerInputChange) -> Unit
): Boolean {
    var lastId = pointerId
    while (true) {
        // null from awaitItem means the change was consumed or the pointer vanished, which is
        // reported as a cancel.
        val item = awaitItem(lastId) ?: return false
        if (item.changedToUpIgnoreConsumed()) return true
        block(item)
        // item.id can differ from lastId when awaitItem has moved to another pressed finger.
        lastId = item.id
    }
}

/** true, если указателя [pointerId] нет в событии или он не нажат. */
fun hasItem(event: PointerEvent, pointerId: PointerId): Boolean {
    val change = event.changes.find { it.id == pointerId }
    // The result is inverted: true means "not pressed", which is the reason callers stop when it
    // is true.
    return !(change != null && change.pressed)
}
