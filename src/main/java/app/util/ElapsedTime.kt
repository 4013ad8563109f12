package app.util

/**
 * A counter of milliseconds shared between polling passes (the connect monitor's elapsed time):
 * the caller keeps the instance, so time already counted carries over to the next call.
 */
class ElapsedTime(@JvmField var value: Long)
