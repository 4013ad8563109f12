/*
 * Every instance shares the one companion key, so a coroutine context holds at most one, and
 * adding another replaces it.
 */
package L2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A Room transaction's context element under its short name (Room's own is internal):
 * `coroutineContext[L2.r_2.a]` is non-null only inside a transaction that carries one.
 */
class r_2 : AbstractCoroutineContextElement(a) {
    companion object {
        @JvmField
        val a: CoroutineContext.Key<r_2> = object : CoroutineContext.Key<r_2> {}
    }
}
