package J

/** A lazy list's item content as the list's content lambda built it (ActionLambda kind 3). */
class h_2
