package J

/** The scope a lazy list's items run in (ActionLambda kind 3). */
class c_2
