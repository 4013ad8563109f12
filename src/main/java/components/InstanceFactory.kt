package components

/** Firebase's component factory (builds an instance from the container) as NativeAdLoadedListener names it. */
typealias InstanceFactory = com.google.firebase.components.ComponentFactory<Any?>
