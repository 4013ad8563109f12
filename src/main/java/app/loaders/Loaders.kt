/*
 * Names the image loader types in this package. Loader and ConfigSource are aliases for the loader
 * library's DataLoader and LoaderRegistry. A factory builds one loader from a registry, and
 * ResourceProvider opens resource data of one class and releases it. ContextLoader and
 * DefaultLoader carry a context together with either an opener or a kind, as public fields.
 */
package app.loaders

import android.content.Context
import android.content.res.Resources
import loader.DataLoader
import loader.LoaderRegistry

/** An image model loader. */
typealias Loader = DataLoader

/** The registry that builds the loaders a factory's loader delegates to. */
typealias ConfigSource = LoaderRegistry

/** A loader factory: makes its loader, given the loader registry. */
interface LoaderFactory {
    /**
     * source is nullable, so a factory has to produce its loader even when it is given no
     * registry.
     */
    fun createLoader(source: ConfigSource?): Loader
}

/** Opens a resource id as data of [getResourceClass], and closes what it opened. */
interface ResourceProvider<T> {
    /** Releases [drawable] once it is no longer used. */
    fun setDrawable(drawable: T)

    fun getResourceClass(): Class<T>?

    fun loadDrawable(resId: Int, theme: Resources.Theme?, owner: Resources?): T?
}

/** Loads resource ids of [context] through [opener]. */
class ContextLoader(@JvmField val context: Context?, @JvmField val opener: ResourceProvider<*>) : DataLoader

/** A loader of the content of [context], of the given [kind]. */
class DefaultLoader(@JvmField val context: Context?, @JvmField val kind: Int) : DataLoader
