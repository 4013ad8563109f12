/*
 * Wraps a Runnable so that the static a(task) runs its body on the caller's thread; each call runs
 * it again.
 */
package androidx.activity

// Work that TaskRunner kind 14 runs (in activity 1.11 either ComponentDialog's back-press runnable
// or FullyDrawnReporter's report runnable; the short name does not tell which).
class m(private val body: Runnable) {
    companion object {
        @JvmStatic
        fun a(task: m) = task.body.run()
    }
}
