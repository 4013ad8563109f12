package g0

/** A reference to movable content's state, passed along with a composer's change list (ActionLambda kind 7). */
class Y_2
