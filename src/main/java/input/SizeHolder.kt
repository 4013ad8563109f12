package input

/** A text field's value as the cursor reads it: the selection packed as start (upper) and end (lower 32 bits). */
class SizeHolder(@JvmField var selection: Long)
