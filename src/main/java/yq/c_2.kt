package yq

/**
 * The view-model factory of an activity's retained component (`c_2(activity, 1)`): TypedWrapper,
 * whose create (l) makes it from the application component and the creation extras.
 */
typealias c_2 = app.holder.TypedWrapper
