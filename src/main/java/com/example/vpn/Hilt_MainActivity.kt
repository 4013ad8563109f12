/*
 * Gives a Hilt-injected activity a lazily created component manager and a view-model factory built
 * from a bindings entry point. Component access is created once under a lock and then reused. In
 * onCreate, when the application implements b_2, it fetches a retained view model through the
 * activity's ViewModelStore under the default key. It then keeps that model's holder, fills its
 * field with the creation extras if empty and clears that field again in onDestroy.
 */
package com.example.vpn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.b_2
import builders.ComponentBuilder
import callbacks.ContextCallback
import app.init.BindingRegistry
import java.util.Objects
import u9.g_2
import w6.g0_2
import app.holder.TypedWrapper
import binding.ComponentBinding
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

abstract class Hilt_MainActivity : AppCompatActivity(), b_2 {
    @Volatile
    var componentManager: zq.b_2? = null

    var viewModelHolder: g0_2? = null

    val componentLock: Any = Any()

    var injected: Boolean = false

    init {
        // Registered during construction, so the listener is in place before the activity gets its
        // context.
        this.addOnContextAvailableListener(ContextCallback(this, 1))
    }

    final override fun a(): Any? {
        return this.componentManager().a()
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
     */
    fun componentManager(): zq.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = zq.b_2(this, 0)
                }
            }
        }

        return componentManager!!
    }


    public override final val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The factory is rebuilt on every read; super's factory is passed to HiltViewModelFactory
        // as the fallback.
        val factory = super.defaultViewModelProviderFactory
        val entryPoint =
            com.bumptech.glide.d_2.H(
                this,
                ComponentBinding::class.java
            ) as BindingRegistry
        val viewModelKeys = entryPoint.buildBindings()
        val factoryHelper: ComponentBuilder = ComponentBuilder(29, entryPoint.app, entryPoint.scope)
        return HiltViewModelFactory(
            viewModelKeys,
            Objects.requireNonNull(factory),
            factoryHelper
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var provider: g_2
        var modelClass: kotlin.reflect.KClass<zq.d_2>
        val modelCanonicalName: String?
        if (this.application is b_2) {
            val componentManager: zq.b_2 = this.componentManager()
            val hiltImplicitIntentDelegateManager: zq.b_2 =
                componentManager.e as zq.b_2
            val hiltImplicitIntentDelegateChildActivity: Hilt_MainActivity =
                hiltImplicitIntentDelegateManager.c as Hilt_MainActivity
            provider =
                g_2(
                    hiltImplicitIntentDelegateChildActivity.viewModelStore,
                    TypedWrapper(
                        hiltImplicitIntentDelegateManager.e as Hilt_MainActivity,
                        1
                    ),
                    hiltImplicitIntentDelegateChildActivity.defaultViewModelCreationExtras
                )
            modelClass = zq.d_2::class
            modelCanonicalName = modelClass.qualifiedName
            // Local and anonymous classes have no qualified name, so no stable store key can be
            // formed for them.
            if (modelCanonicalName == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            // The same store and DefaultKey-prefixed key return the stored instance, so the model
            // outlives configuration changes.
            val viewModel: zq.d_2 =
                provider.m(
                    modelClass,
                    (
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                        + modelCanonicalName
                    )
                ) as zq.d_2
            val holder: g0_2 = viewModel.c
            viewModelHolder = holder
            // Only an empty field is filled, so a value already set on the retained model is kept.
            if (holder.a == null) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        val viewModelHolder = this.viewModelHolder
        if (viewModelHolder != null) {
            // Cleared so the retained holder stops referring to this activity's extras once it is
            // destroyed.
            viewModelHolder.a = null
        }
    }
}
