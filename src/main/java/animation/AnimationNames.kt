/*
 * Static wrappers that parse a Lottie animation from a zip stream or a JSON stream on the calling
 * thread and return the result object. The argument order differs: the stream comes first for zip,
 * the key first for JSON.
 */
package animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Lottie's parse result (a composition or an exception); `.value` is its getValue(). */
typealias ParseResult = LottieResult<LottieComposition>

/** Lottie's synchronous parsers under the names the animation fetch (TypedWrapper) calls. */
object AnimationParser {
    @JvmStatic
    fun parseZip(stream: ZipInputStream, cacheKey: String?): ParseResult =
        LottieCompositionFactory.fromZipStreamSync(stream, cacheKey)

    // A null key parses without caching the composition.
    @JvmStatic
    fun parseJson(cacheKey: String?, stream: InputStream): ParseResult =
        LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)
}
