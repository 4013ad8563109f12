/*
 * Contract for a Data Matrix encodation mode that writes through an EncoderContext.
 */
package datamatrix

import encoding.EncoderContext

/** One Data Matrix encodation mode, writing the context's message into its codewords. */
interface CodewordEncoder {
    fun encode(context: EncoderContext)
}
