package w9

/** kotlinx.coroutines' Flow under its short name (`fourthArg as w9.g_2`, collected into a state). */
typealias g_2 = kotlinx.coroutines.flow.Flow<*>
