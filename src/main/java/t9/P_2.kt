/*
 * Holds Dispatchers.IO in a static field under a short name.
 */
package t9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its short name: `P_2.b` is the IO dispatcher the package list loads on. */
object P_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
