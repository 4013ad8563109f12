package androidx.lifecycle

/** The process lifecycle owner and lifecycle states under the short names the files use. */
typealias K_2 = ProcessLifecycleOwner
typealias q_2 = Lifecycle.State
