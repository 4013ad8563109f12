/*
 * Declares the image loader contracts. LoaderRegistry builds a DataLoader for a pair of model and
 * data classes. Each fetcher factory turns a registry into a DataLoader and can also open a single
 * asset path or Uri as an e_2. ResourceLoader, FactoryModelLoader and LoadEntry are plain holders
 * whose public fields callers read directly.
 */
package loader

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.e_2

/** An image model loader (made by the loader factories, TypedWrapper kinds 11 and 12 and the Uri kind). */
interface DataLoader

/** Builds the loader of one model class to one data class. */
fun interface LoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): DataLoader
}

/** A loader factory that opens assets by path. */
interface AssetFetcherFactory {
    fun createFetcher(registry: LoaderRegistry): DataLoader

    fun createAssetLoader(manager: AssetManager, assetPath: String): e_2
}

/** A loader factory that opens content Uris. */
interface UriFetcherFactory {
    fun createFetcher(registry: LoaderRegistry): DataLoader

    fun createUriLoader(uri: Uri): e_2
}

/** Loads asset paths through [factory], or resource ids through the Uri loader [uriLoader]. */
class ResourceLoader private constructor(
    @JvmField val kind: Int,
    @JvmField val assets: AssetManager?,
    @JvmField val factory: AssetFetcherFactory?,
    @JvmField val resources: Resources?,
    @JvmField val uriLoader: DataLoader?
) : DataLoader {
    /**
     * Asset form: keeps the kind, the manager and the factory, while resources and uriLoader stay
     * null.
     */
    constructor(kind: Int, assets: AssetManager, factory: AssetFetcherFactory) : this(kind, assets, factory, null, null)

    /**
     * Resource form: kind is always 0 and both asset fields stay null.
     */
    constructor(resources: Resources, uriLoader: DataLoader) : this(0, null, null, resources, uriLoader)
}

/** Loads content Uris through [factory]. */
class FactoryModelLoader(@JvmField val factory: UriFetcherFactory) : DataLoader

/** A loaded entry whose [value] a provider hands out. */
class LoadEntry(@JvmField val value: Any?)
