/*
 * Declares the two abstract collection steps of channel-backed flows: pushing values into a
 * producer's channel, or feeding a downstream collector.
 */
package flowsource

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** A flow that sends its values into a producer's channel (coroutines' ChannelFlow.collectTo). */
abstract class ChannelSource {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** A flow operator that collects its upstream into a collector (coroutines' ChannelFlowOperator.flowCollect). */
abstract class OperatorSource {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
