package h0

/** A list of changes to apply to the composition's slot table (ActionLambda kind 7). */
class a_2
