package navigation

/** Navigation's back stack entry under the name the encoder registry (TypedWrapper kind 23) gives its entries' encoders. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
