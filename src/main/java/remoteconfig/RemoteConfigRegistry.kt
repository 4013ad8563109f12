package remoteconfig

/** Remote Config's component (one remote config per namespace), under the name the start-up code uses. */
typealias RemoteConfigRegistry = com.google.firebase.remoteconfig.RemoteConfigComponent
