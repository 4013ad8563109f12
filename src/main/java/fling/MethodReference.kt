/*
 * Turns a bound method into a one-argument function, and invoke dispatches on kind.
 */
package fling

import filtering.FilterCollector

/**
 * A bound method reference as a function (kotlin's FunctionReferenceImpl: arity, receiver,
 * owner, name, signature, flags); kind 3 is FilterCollector::addFilter.
 */
class MethodReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The receiver is cast to FilterCollector and arg to a predicate, and addFilter's Unit is
        // returned. Every other kind throws IllegalArgumentException.
        3 -> (receiver as FilterCollector).addFilter(arg as (Any?) -> Boolean)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
