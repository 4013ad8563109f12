package w9

/** kotlinx.coroutines' StateFlow under its short name (`(flow as N_2).value`). */
typealias N_2 = kotlinx.coroutines.flow.StateFlow<*>
