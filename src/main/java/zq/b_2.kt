/*
 * Lazily builds and caches Hilt components for an activity. A kind-0 manager creates its own
 * kind-1 manager over the same activity in e. On the first call to a(), the kind-0 manager builds
 * the activity component from the retained component that the kind-1 manager returns. Kind 1 takes
 * its component from a d_2 view model in the owner's store, so the component survives the
 * activity's recreation. d_2's onCleared passes the clearing on to the component's
 * ServiceInstance.
 */
package zq

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.init.BindingRegistry
import app.init.ComponentHolder
import binding.ServiceInstance
import w6.g0_2
import app.holder.TypedWrapper

/**
 * Hilt's component managers of an activity, one class for two kinds. Kind 0 holds the activity
 * component: [c] is the activity and [e] the kind-1 manager of its retained component. Kind 1
 * holds the activity-retained component, kept in a view model of the activity's store: [c] is that
 * store's owner and [e] the context.
 */
class b_2(@JvmField val c: Any, @JvmField val kind: Int) : br.b_2 {
    /**
     * For kind 0, c serves as both the Activity and the ViewModelStoreOwner, so it must be both.
     */
    @JvmField
    val e: Any = if (kind == 0) b_2(c, 1) else c

    @Volatile
    private var component: Any? = null

    private val componentLock = Any()

    override fun a(): Any? {
        // Double-checked: the volatile read skips the lock once the component is set, and the
        // second check inside the lock keeps two threads from building two components.
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = createComponent()
                }
            }
        }
        return component
    }

    private fun createComponent(): Any {
        if (kind == 1) {
            // ViewModelProvider returns the store's existing d_2 when there is one, so repeated
            // calls share one component.
            return ViewModelProvider(c as ViewModelStoreOwner, TypedWrapper(e, 1)).get(d_2::class.java).component
        }
        val application = (c as Activity).application
        // An application that isn't a br.b_2 fails here, with a hint when it is the plain
        // Application class.
        if (application !is br.b_2) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (application.javaClass == Application::class.java) {
                        "Did you forget to specify your Application's class name in your manifest's " +
                            "<application />'s android:name attribute?"
                    } else {
                        "Found: " + application.javaClass
                    }
            )
        }
        // Calls the kind-1 manager's a() first, so the retained component exists before its app
        // and self are wrapped in a BindingRegistry.
        val retained = (e as b_2).a() as ComponentHolder
        return BindingRegistry(retained.app, retained.self)
    }
}

/**
 * Hilt's view model of the activity-retained component: keeps [component] and the holder [c] of the
 * activity's creation extras across configuration changes, and ends the retained lifecycle when
 * the activity finishes.
 */
class d_2(@JvmField val component: ComponentHolder, @JvmField val c: g0_2) : ViewModel() {
    /**
     * Runs when the view model's store is cleared, not on a configuration change.
     */
    override fun onCleared() {
        super.onCleared()
        (component.provider.get() as ServiceInstance).dispatchOnCleared()
    }
}
