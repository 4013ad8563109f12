package androidx.activity

// Work that TaskRunner kind 14 runs.
class m(private val body: Runnable) {
    companion object {
        @JvmStatic
        fun a(task: m) = task.body.run()
    }
}
