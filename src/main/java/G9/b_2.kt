package G9

/** kotlinx.serialization's CompositeEncoder under its short name (a write$Self `output`). */
typealias b_2 = kotlinx.serialization.encoding.CompositeEncoder
