package binding;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * Entry point implemented by the activity component (BindingRegistry): Hilt's view-model creator,
 * which hiltViewModel() looks up for a nav destination's view models.
 */
public interface LifecycleBinding extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
