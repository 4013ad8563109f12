package g0

/** The composition locals a composer provides, under their short name (ActionLambda kind 7). */
typealias C0_2 = androidx.compose.runtime.CompositionLocalMap
