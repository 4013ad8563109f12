package extras

/** The activity's holder of creation extras (Hilt's SavedStateHandleHolder) under the name TypedWrapper uses. */
typealias ExtrasHolder = w6.g0_2
