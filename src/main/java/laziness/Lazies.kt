/*
 * create forwards to lazy with an explicit mode; SYNCHRONIZED, for example, locks so the
 * initializer runs once. The exception adds nothing to NoWhenBranchMatchedException.
 */
package laziness

/** Kotlin's lazy under the names c_2.resolveHandleOffset uses. */
typealias InitMode = LazyThreadSafetyMode

object Lazies {
    @JvmStatic
    fun <T> create(mode: InitMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

/** Thrown where a `when` over an enum's ordinal meets no branch (`throw UnexpectedBranchException(0)`). */
class UnexpectedBranchException(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
