package u9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** ViewModelProvider over a store, a factory and the creation extras. */
class g_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
    ViewModelProvider(store, factory, extras) {

    /** The view model of [modelClass] stored under [key], made by the factory when absent. */
    fun <T : ViewModel> m(modelClass: KClass<T>, key: String): T = get(key, modelClass)
}
