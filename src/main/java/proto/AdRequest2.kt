/*
 * Open so that a subclass can override toByteArray; this base class always returns a new empty
 * array.
 */
package proto

/**
 * The protobuf message that NativeAdLoadedListener's payload transformer encodes (the message
 * library is not served). Nothing in the app builds one; it holds no fields, so it encodes to
 * no bytes, as an empty protobuf message does.
 */
open class AdRequest2 {
    open fun toByteArray(): ByteArray = ByteArray(0)
}
