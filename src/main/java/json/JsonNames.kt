/*
 * Streams values as JSON through Gson: the JsonWriter is set up once at construction, while each
 * writeValue builds a fresh Gson that writes into it. Call finish after the last value to flush.
 */
package json

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonWriter
import java.io.Writer

/** The JSON output settings a value is written with. */
class JsonConfig(
    @JvmField val indent: String? = null,
    @JvmField val lenient: Boolean = false,
    @JvmField val serializeNulls: Boolean = false,
    @JvmField val htmlSafe: Boolean = false
)

/** Writes values as JSON to [out] with Gson, following the settings given. */
class JsonStreamWriter(
    @JvmField val out: Writer,
    indent: String?,
    lenient: Boolean,
    private val serializeNulls: Boolean,
    private val htmlSafe: Boolean
) {
    private val writer = JsonWriter(out).apply {
        if (indent != null) setIndent(indent)
        isLenient = lenient
        serializeNulls = this@JsonStreamWriter.serializeNulls
        isHtmlSafe = htmlSafe
    }

    fun writeValue(value: Any?) {
        // The builder mirrors the writer's null and HTML options because Gson applies its own
        // versions of them to the writer during toJson.
        val builder = GsonBuilder()
        if (serializeNulls) builder.serializeNulls()
        if (!htmlSafe) builder.disableHtmlEscaping()
        val gson = builder.create()
        if (value == null) gson.toJson(com.google.gson.JsonNull.INSTANCE, writer)
        else gson.toJson(value, value.javaClass, writer)
    }

    fun finish() = writer.flush()
}
