/*
 * Satisfies ActivityRetainedLifecycle by delegating every call to one RetainedLifecycleImpl; the
 * owner of the retained component calls dispatchOnCleared, which is outside the interface, to run
 * the registered listeners.
 */
package binding;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * The activity-retained lifecycle: its listeners run once, when the retained component's view
 * model is cleared.
 */
public final class ServiceInstance implements ActivityRetainedLifecycle {
    /**
     * Private and per instance, so only this object's dispatchOnCleared reaches the listeners
     * added here.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.removeOnClearedListener(listener);
    }

    public void dispatchOnCleared() {
        lifecycle.dispatchOnCleared();
    }
}
