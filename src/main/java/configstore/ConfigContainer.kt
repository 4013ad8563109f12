package configstore

/** Remote Config's set of values, under the name the start-up code uses. */
typealias ConfigContainer = com.google.firebase.remoteconfig.internal.ConfigContainer
