package app.ticker

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.bumptech.glide.d_2

/** Consumes the first down, reports its position to [onDown] and consumes the matching up, if any. */
fun firstDownHandler(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    onDown(down.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}

/** Reports the negated result of [d_2.H] for every pointer event seen in the initial pass. */
fun pointerEventHandler(onEvent: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees events before children handle them, and nothing here consumes
        // them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Runs for every event until the enclosing pointer input scope is cancelled.
        onEvent(!d_2.H(event))
    }
}
