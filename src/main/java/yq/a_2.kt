package yq

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** Entry point of the activity component, looked up for its view-model factory. */
typealias a_2 = binding.ComponentBinding

/** Hilt's view-model factory: the keyed view models from the graph, all others from the default factory. */
typealias f_2 = HiltViewModelFactory
