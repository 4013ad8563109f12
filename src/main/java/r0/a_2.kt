package r0

/** One frame of a composition's stack trace (ActionLambda kind 8): its source information and group key [a]. */
class a_2(@JvmField val sourceInformation: Any?, @JvmField val a: Int?)
