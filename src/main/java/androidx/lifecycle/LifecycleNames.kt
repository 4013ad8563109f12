package androidx.lifecycle

/**
 * The process lifecycle owner and lifecycle states under the short names the files use (TaskRunner
 * kind 15 reads ProcessLifecycleOwner's counters and flags under short names, given beside it).
 */
typealias K_2 = ProcessLifecycleOwner
typealias q_2 = Lifecycle.State
typealias r_2 = Lifecycle
