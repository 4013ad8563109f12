package i0

/** The Compose runtime's MutableVector under its short name. */
typealias e_2<T> = androidx.compose.runtime.collection.MutableVector<T>
