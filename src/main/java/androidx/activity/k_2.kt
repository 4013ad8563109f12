package androidx.activity

// Holds a runnable that TaskRunner kind 13 runs once.
class k_2 {
    @JvmField
    var b: Runnable? = null
}
