package androidx.lifecycle

// The process lifecycle's counters as TaskRunner kind 15 reads them: a started, b resumed,
// c pause sent, d stop sent, f the registry.
class K_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    @JvmField val f = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = f
}
