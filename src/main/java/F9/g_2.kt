package F9

/** kotlinx.serialization's SerialDescriptor under its short name. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
