package B2

/**
 * A library's () -> Any? lambdas under one short name. ActionLambda kind 5 takes one as the
 * bounds of a bring-into-view request (a Rect, or null when there is none).
 */
abstract class q_2 : () -> Any?
