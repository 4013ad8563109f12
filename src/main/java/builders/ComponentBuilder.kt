/*
 * Hilt's view-model factory calls savedStateHandle and viewModelLifecycle, each returning this so
 * the calls chain, and then build. build insists that both were set, then makes a new
 * ActivityComponent from app, retained and the handle; the lifecycle is only checked, not passed
 * on.
 */
package builders

import androidx.lifecycle.SavedStateHandle
import app.init.ActivityComponent
import app.init.AppComponent
import app.init.ComponentHolder
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builders of the app's components. Kind 29 builds a view-model component (ActivityComponent) of
 * [app] and [retained] for one view model's saved state.
 */
class ComponentBuilder(
    @JvmField val kind: Int,
    @JvmField val app: AppComponent,
    @JvmField val retained: ComponentHolder
) : ViewModelComponentBuilder {
    /**
     * Both stay null until their setter runs; build throws IllegalStateException naming the
     * missing type, e.g. "androidx.lifecycle.SavedStateHandle must be set".
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        viewModelLifecycle = lifecycle
        return this
    }

    override fun build(): ViewModelComponent {
        checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
        return ActivityComponent(app, retained, checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" })
    }
}
