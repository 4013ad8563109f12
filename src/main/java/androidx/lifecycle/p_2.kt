package androidx.lifecycle

typealias p_2 = Lifecycle.Event

