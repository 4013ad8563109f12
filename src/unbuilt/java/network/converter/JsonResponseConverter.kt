/*
 * Decodes an HTTP response body into a value of the given Kotlin type using a lenient JSON
 * configuration, and returns null when there is no body.
 */
package network.converter

import com.bumptech.glide.d_2
import common.Shortcuts
import json.JsonFormat
import okhttp3.ResponseBody
import typing.KType
import java.io.IOException

class JsonResponseConverter(private val kType: KType) : ResponseConverter<ResponseBody, Any> {

    companion object {
        private val json: JsonFormat = Shortcuts.jsonFormat {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            coerceInputValues = true
        }
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): Any? {
        // use closes the body after reading, even when decoding throws.
        return value?.use {
            val content = it.string() ?: return null
            json.decode(d_2.U(JsonFormat.Default.module, kType), content)
        }
    }
}
