/*
 * A two-argument function with two unrelated behaviours chosen by variant. Variant 0 emits
 * placeholder content through the composer; any other variant folds one coroutine context element
 * into an accumulated context.
 */
package app.paywall

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.c_2
import material.ComponentDefaults
import material.PlaceholderContent
import runtime.Composer
import tokens.SizeTokens

class ContentOrContextReducer(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, state: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = value as Composer
                val changed = state as Int
                // Here the arguments are the composer and the changed bits; the body runs unless
                // the masked bits equal 2 and the composer agrees to skip.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val defaultSize = ComponentDefaults.size
                    val tokenSize = SizeTokens.size
                    PlaceholderContent.render(10, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val acc = value as CoroutineContext
                val element = state as CoroutineContext.Element
                // Removing the element's key first means a duplicate key is replaced rather than
                // kept twice.
                var combined = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If nothing else remained, the element alone is the result.
                if (combined == empty) {
                    combined = element
                } else {
                    // Keep the interceptor outermost so it stays fast to look up
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = combined[interceptorKey]
                    // Without an interceptor the element is simply placed in front of the rest.
                    if (interceptor == null) {
                        combined = c_2(element, combined)
                    } else {
                        val left = combined.minusKey(interceptorKey)
                        if (left == empty) {
                            combined = c_2(interceptor, element)
                        } else {
                            combined = c_2(interceptor, c_2(element, left))
                        }
                    }
                }
                combined
            }
        }
    }
}
