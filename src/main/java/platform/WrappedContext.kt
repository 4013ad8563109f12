package platform

/** The context a view-model factory was made for (the activity), under the name TypedWrapper casts it to. */
typealias WrappedContext = android.content.Context
