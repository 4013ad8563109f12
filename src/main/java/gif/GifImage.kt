package gif

import java.nio.ByteBuffer

/** An animated GIF's decoder, holding the file's bytes. */
class GifDecoder(@JvmField val data: ByteBuffer)

/** Loads a GIF's frames through its decoder. */
class FrameLoader(@JvmField val decoder: GifDecoder)

/** What a GIF drawable keeps: its frame loader. */
class GifState(@JvmField val frameLoader: Any)

/** A decoded GIF, as its resource holds it. */
class GifImage(@JvmField val state: GifState)
