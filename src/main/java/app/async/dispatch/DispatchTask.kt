/*
 * Carries the payload and kind given at construction; run reads neither.
 */
package app.async.dispatch

// The task that TaskRunner kind 0 enqueues for a message; kind 3 is the only one named, and no
// caller shows what it does, so it runs nothing.
class DispatchTask(val payload: Any, val kind: Int) : Runnable {
    override fun run() {}
}
