/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker as a static Java field.
 */
package b9

/** The coroutine suspension marker under its short name. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
