/*
 * Holds the cursor and output that Data Matrix encoders advance while encoding one message.
 */
package encoding

/** The state of a Data Matrix encoding run: the message, where it stands, the codewords written. */
abstract class EncoderContext(@JvmField val message: String) {
    @JvmField val codewords: StringBuilder = StringBuilder(message.length)
    @JvmField var pos = 0
    @JvmField var newEncoding = -1
    @JvmField var symbolInfo: Any? = null
    @JvmField var skipAtEnd = 0

    fun currentChar(): Int = message[pos].code

    /**
     * Stops skipAtEnd characters early: for "ABCD" with skipAtEnd 1, this turns false once pos
     * reaches 3.
     */
    fun hasMoreCharacters(): Boolean = pos < message.length - skipAtEnd

    /** Picks the smallest symbol that holds [len] codewords. */
    abstract fun updateSymbolInfo(len: Int)
}
