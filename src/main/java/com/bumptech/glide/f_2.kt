/*
 * Static forwarders for Java callers that keep no state. m and n pass their arguments unchanged to
 * c_2.logEvent and c_2.logScreenView. h adapts three untyped producer functions into a fragment
 * view-model lazy.
 */
package com.bumptech.glide

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import lifecycle.ViewModelLazy
import kotlin.reflect.KClass

/**
 * The View-based screens' helpers under their short names: m logs an event and n a screen view
 * (c_2's logEvent and logScreenView), h makes a fragment's view model lazy from the store, extras
 * and factory producers (producers.OwnerProducer).
 */
object f_2 {
    @JvmStatic
    fun m(context: Context, eventName: String) = c_2.logEvent(context, eventName)

    @JvmStatic
    fun n(context: Context, screenName: String) = c_2.logScreenView(context, screenName)

    /**
     * The three casts are unchecked: only the Function0 shape is tested. A producer returning the
     * wrong type therefore fails with ClassCastException only when its result is used.
     * createViewModelLazy itself defers calling the producers until its value is first read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> h(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: Function0<*>,
        extrasProducer: Function0<*>,
        factoryProducer: Function0<*>
    ): ViewModelLazy<VM> = ViewModelLazy(
        fragment.createViewModelLazy(
            viewModelClass,
            storeProducer as () -> ViewModelStore,
            extrasProducer as () -> CreationExtras,
            factoryProducer as () -> ViewModelProvider.Factory
        )
    )
}
