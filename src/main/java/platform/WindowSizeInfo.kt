/*
 * Adds sizeState and sizeProvider to WindowInfo without storing any state. Each sizeState read
 * wraps the window info in a new ContainerSizeState. sizeProvider always reads null, and both
 * setters drop their value, so writes have no effect.
 */
package platform

import androidx.compose.runtime.State
import androidx.compose.ui.platform.WindowInfo

/**
 * The window info read for its container size: LazyWindowInfo, whose containerSize getter stands
 * inlined in the compiled form (make the size state from the size provider on first read, then
 * read the state).
 */
typealias WindowSizeInfo = WindowInfo

/**
 * The container size state. The served window info makes and keeps its own state on first read,
 * so here it is always there and is read through containerSize (a snapshot read, so a size change
 * recomposes the reader); what the inlined getter stores is left to the served one.
 */
var WindowInfo.sizeState: State<Any?>?
    get() = ContainerSizeState(this)
    set(@Suppress("UNUSED_PARAMETER") value) {
    }

/** The size provider, which the served window info clears once its state is made: none here. */
var WindowInfo.sizeProvider: (() -> Any?)?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {
    }

/** The window's container size as a state. */
private class ContainerSizeState(private val windowInfo: WindowInfo) : State<Any?> {
    /**
     * Reads containerSize on every access and keeps no copy, so a held state always reports the
     * current size.
     */
    override val value: Any?
        get() = windowInfo.containerSize
}
