/*
 * Suppresses the visibility errors so these aliases can name DataStore's internal State, Data and
 * Final classes. Each alias is star-projected, so it matches a state of any value type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g2

/**
 * DataStore's internal read states under their short names (ActionCoroutine kind 9, the data
 * flow's drop of the last state seen): A_2 any state, c_2 the data read, g_2 the final state.
 */
internal typealias A_2 = androidx.datastore.core.State<*>
internal typealias c_2 = androidx.datastore.core.Data<*>
internal typealias g_2 = androidx.datastore.core.Final<*>
