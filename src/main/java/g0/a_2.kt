package g0

/** A place in the composition's slot table that stays valid while groups move (ActionLambda kind 8). */
class a_2(@JvmField var a: Int)
