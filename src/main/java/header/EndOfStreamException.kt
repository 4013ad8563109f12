package header

import java.io.IOException

/** Thrown by TypedWrapper's stream reader when the stream ends before a byte could be read. */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
