/*
 * A coroutine context element keyed by its companion, so context[FramePolicy] finds whatever
 * implementation is installed.
 */
package platform

import kotlin.coroutines.CoroutineContext

/** A context element that asks for frames to be run differently from the frame clock's. */
interface FramePolicy : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FramePolicy>

    override val key: CoroutineContext.Key<*> get() = Key
}
