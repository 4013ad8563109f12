/*
 * Delegates to datatransport's copy of Dagger's DoubleCheck, whose locked first get keeps the
 * single build true across threads.
 */
package app.graph.cache

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.Provider

/** Wraps a provider so that it builds its value once and then hands out that one value. */
object CachingProvider {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> of(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}
