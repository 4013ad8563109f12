/*
 * Collector that ends a text field's input session when an emitted writable flag is not true.
 */
package B

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector under its short name. Kind 1 takes whether the text field is writable (ContinuationWorker
 * kind 2 collects that into it): when it is not, the field's input session ends.
 */
class I_2(
    @JvmField val a: P.W_2,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Null also ends it; other kinds ignore every emission.
            1 -> if (value != true) P.T_2.p(a)
        }
    }
}
