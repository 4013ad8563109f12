/*
 * Models an ad request as three optional parts gathered by a Builder; build passes along whichever
 * parts were set and leaves the rest null, and AdRequestCallback receives the untyped response.
 */
package adrequests

/** An ad request's configuration part. */
class AdRequestConfig

/** An ad request's size part. */
class AdRequestSize

/** Another part of an ad request. */
class AdRequestPart

/** Receives the outcome of a sent ad request. */
fun interface AdRequestCallback {
    fun onResult(response: Any?)
}

/** An ad request message, built with one of its parts set. */
class AdRequestMessage(
    @JvmField val config: AdRequestConfig?,
    @JvmField val size: AdRequestSize?,
    @JvmField val part: AdRequestPart?,
) {
    class Builder {
        private var config: AdRequestConfig? = null
        private var size: AdRequestSize? = null
        private var part: AdRequestPart? = null

        /**
         * Each setter returns the same builder, so calls chain, and setting a part twice keeps the
         * last value.
         */
        fun setConfig(value: AdRequestConfig) = apply { config = value }

        fun setSize(value: AdRequestSize) = apply { size = value }

        fun setPart(value: AdRequestPart) = apply { part = value }

        fun build() = AdRequestMessage(config, size, part)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
