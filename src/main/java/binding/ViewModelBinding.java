package binding;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component (ActivityComponent) as Hilt's view-model factory reads it: the map of
 * view model classes to the providers that build them.
 */
public interface ViewModelBinding extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
