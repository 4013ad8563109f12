package androidx.lifecycle

// TaskRunner kind 15 is ProcessLifecycleOwner's delayed pause: its counters and flags are read
// under short names (given beside TaskRunner).
typealias K_2 = ProcessLifecycleOwner
