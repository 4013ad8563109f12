/*
 * Factory interface whose two generic create overrides route through the non-generic l and i. An
 * implementer overrides l or i and so serves both create entry points. Each result is cast back,
 * unchecked, to the requested type.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ViewModelProvider.Factory as the files implement it: [l] is create(Class, CreationExtras) and
 * [i] create(KClass, CreationExtras); each falls back to the other as the library's defaults do.
 */
interface d0_2 : ViewModelProvider.Factory {
    /**
     * If l is not overridden, it falls back to the interface's inherited create(Class,
     * CreationExtras).
     */
    @Suppress("UNCHECKED_CAST")
    fun l(modelClass: Class<*>, extras: CreationExtras): ViewModel =
        super.create(modelClass as Class<ViewModel>, extras)

    /**
     * Converts the KClass to its Java class and goes through l, so overriding l alone covers both
     * overloads.
     */
    fun i(modelClass: KClass<*>, extras: CreationExtras): ViewModel = l(modelClass.java, extras)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = l(modelClass, extras) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = i(modelClass, extras) as T
}
