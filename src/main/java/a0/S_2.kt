package a0

/** A text field's selection manager, as ContinuationWorker kind 2 hands it on to B.I_2 (no member of it is called). */
class S_2
