package t9

import kotlinx.coroutines.CancellableContinuation

/** kotlinx.coroutines' CancellableContinuation under its short name. */
typealias k_2<T> = CancellableContinuation<T>
