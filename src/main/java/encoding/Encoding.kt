/*
 * Gives a format's encoder and decoder one shared way to reach their SerializersModule.
 */
package encoding

import serialization.SerializersModule

/** A format's decoder, with the serializers module it looks polymorphic types up in. */
interface Decoder {
    fun module(): SerializersModule
}

/** A format's encoder, with the serializers module it looks polymorphic types up in. */
interface Encoder {
    fun module(): SerializersModule
}
