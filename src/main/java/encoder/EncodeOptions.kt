package encoder

/** The options an encoder is given when it writes a resource. */
class EncodeOptions
