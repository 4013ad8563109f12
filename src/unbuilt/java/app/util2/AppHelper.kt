/*
 * Groups a dozen callback implementations behind one class. It parses a settings JSON into a
 * SettingsResult and records and acknowledges billing purchases through the shared PurchaseSession
 * state. It binds media extractors to file descriptors, runs a base-256 high-level encodation
 * step, and builds PDF417 barcodes. Barcode data flows through encode, which builds codewords,
 * adds Reed-Solomon check words, writes rows into a NodeScope, and then calls rotateMatrix and
 * addQuietZone from the companion. The billing methods keep no state of their own; they read and
 * mutate PurchaseSession's client, listener and purchase lists.
 */
package app.util2

import formats.RememberFactory
import matrix.NodeScope
import encoding.EncoderContext
import bits.BitMatrix
import bits.EciTable
import flags.AdFlags
import modes.StringResources
import bitmaps.BitmapRequest
import symbols.MediaSourceBinder
import symbols.SymbolInfo
import settings.SettingsParser
import settings.SettingsResult
import pdf.HighLevelEncoder
import pdf.Pdf417Tables
import media.ReportSink
import media.ReportWriter
import androidx.fragment.app.H_2
import androidx.lifecycle.q_2
import androidx.work.n_2
import app.async.dispatch.ProxyManager
import app.barcode.BarcodeHint
import app.barcode.BarcodeWriter
import app.barcode.EncodeException
import app.cache.Key
import app.cache.ThemeSelector
import app.callbacks.NavBackStackEntry
import app.callbacks.NavBackStackEntry2
import app.callbacks.NavCallback
import app.messaging.BillingRequest
import app.messaging.BillingRequestBuilder
import app.startup.StartupTask
import app.state.BundleWriter
import app.time.Clock
import app.viewmodel.ViewModelCallback
import enums.CompactionType
import reports.ReportFileProvider
import billing.purchase.PurchaseAckListener
import billing.purchase.PurchaseSession
import billing.purchase.UnacknowledgedPurchasesListener
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import com.funsol.iap.billing.model.ErrorType
import timing.TimeoutBlock
import strings.AdLog
import refs.BooleanRef
import acknowledge.AcknowledgeListener
import sources.SettingsSource
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

/**
 * Holds no instance state; every override works only on its arguments, the companion helpers or
 * the global PurchaseSession.
 */
class AppHelper(): Clock, BundleWriter, ThemeSelector, ViewModelCallback, StartupTask, MediaSourceBinder,
    BarcodeWriter, SettingsParser, ReportSink, ReportWriter, ReportFileProvider, TimeoutBlock {

    override fun onBitmapReady(request: BitmapRequest, bitmap: Bitmap) {

    }

    override fun onConfigLoaded(key: Key, proxy: ProxyManager) {

    }

    override fun onFragmentAttached(host: H_2) {

    }

    override fun onReset() {

    }

    /**
     * Always reports no directory, so callers must handle a null result.
     */
    override fun getReportsDir(key: Key): File? {
        return null
    }

    override fun update(
        id: ByteArray,
        previous: Any?,
        current: MessageDigest
    ) {

    }

    /**
     * Missing optional keys fall back to defaults, but "features" is read with getJSONObject, so a
     * JSON without it throws JSONException.
     */
    override fun parseSettings(
        config: SettingsSource,
        json: JSONObject
    ): SettingsResult {
        json.optInt("settings_version", 0)
        val cacheSeconds = json.optInt("cache_duration", 3600)
        val onDemandCfg = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoff = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandStepSec = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // An absent "session" object becomes an empty one, so the custom event limit falls back to
        // 8.
        val sessionJson = if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val customEventLimit = sessionJson.optInt("max_custom_exception_events", 8)
        val sessionData = n_2(customEventLimit)

        val features = json.getJSONObject("features")
        val reportUpload = features.optBoolean("collect_reports", true)
        val crashUpload = features.optBoolean("collect_anrs", false)
        val filterDeps = features.optBoolean("collect_build_ids", false)
        val featureFlags = AdFlags(reportUpload, crashUpload, filterDeps)

        // An explicit "expires_at" wins; otherwise expiry is now plus cache_duration seconds in
        // milliseconds, e.g. the default 3600 gives now + 3,600,000, computed in Long so large
        // durations do not overflow Int.
        val nextCheckTimestamp = if (json.has("expires_at"))
            json.optLong("expires_at")
        else
            System.currentTimeMillis() + cacheSeconds * 1000L

        return SettingsResult(nextCheckTimestamp, sessionData, featureFlags, onDemandCfg, onDemandBackoff, onDemandStepSec)
    }

    override fun getTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Ignores the bundle entirely and only emits a debug line when that tag is loggable at DEBUG.
     */
    override fun write(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Queries both product types in parallel and hands each result to its own
     * UnacknowledgedPurchasesListener carrying the same retry count.
     */
    fun retryAcknowledgePurchases(retryCount: Int) {
        val billingClient = PurchaseSession.billingClient
        // Without a connected client the caller gets SERVICE_DISCONNECTED through the session
        // listener, if one is set, and no query is made.
        if (billingClient == null) {
            c_2.G("Billing client is null while fetching active purchases in retrying acknowledgment")
            PurchaseSession.billingListener?.onError(ErrorType.SERVICE_DISCONNECTED)
            return
        }
        // Counts 0 through 3 still query, so starting from 0 allows four rounds before giving up.
        if (retryCount > 3) {
            c_2.G("Max retries reached for purchase acknowledgment")
            return
        }
        // The counter starts at 2, one per query, and it and the flag are the same objects passed
        // to both listeners.
        val pendingJobs = AtomicInteger(2)
        val retrying = BooleanRef(0)
        billingClient.queryPurchasesAsync(BillingRequestBuilder().apply { value = "subs" }.build(), UnacknowledgedPurchasesListener(retrying, "subs", pendingJobs, retryCount, billingClient, this))
        billingClient.queryPurchasesAsync(BillingRequestBuilder().apply { value = "inapp" }.build(), UnacknowledgedPurchasesListener(retrying, "inapp", pendingJobs, retryCount, billingClient, this))
    }

    /**
     * Records a purchase in the session list for its product type, acknowledges it if needed and
     * consumes it when its first product is in the consumable list.
     */
    fun handlePurchase(purchase: Purchase, productType: String) {
        val billingClient = PurchaseSession.billingClient
        if (billingClient == null) {
            c_2.G("Billing client is null while handling purchases")
            PurchaseSession.billingListener?.onError(ErrorType.SERVICE_DISCONNECTED)
            return
        }
        val state = purchase.a()
        val json = purchase.c
        // Only a value of 1 from purchase.a() takes the record, acknowledge and consume path;
        // every other value is treated as not purchased.
        if (state == 1) {
            // A productType other than "inapp" or "subs" is not added to any list but still goes
            // through acknowledgement and consumption.
            when (productType) {
                "inapp" -> (PurchaseSession.inAppPurchases.value as MutableList<Purchase>).add(purchase)
                "subs" -> (PurchaseSession.subsPurchases.value as MutableList<Purchase>).add(purchase)
            }
            // A missing "acknowledged" key defaults to true, so such purchases are treated as
            // already acknowledged.
            if (json.optBoolean("acknowledged", true)) {
                c_2.G("Item already acknowledged")
            } else {
                // Both the acknowledge and consume branches require purchase.b() to be non-null
                // and throw IllegalArgumentException otherwise.
                val token = purchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
                billingClient.acknowledgePurchase(BillingRequestBuilder().apply { value = token },
                    AcknowledgeListener(productType, purchase, this, 7))
                PurchaseSession.billingListener?.onError(ErrorType.ACKNOWLEDGE_ERROR)
            }

            // For Consumable items
            if ((PurchaseSession.consumableProducts.value as List<*>).contains(purchase.c().first())) {
                val token = purchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
                billingClient.consumePurchase(BillingRequest().apply { value = token },
                    PurchaseAckListener(purchase))
            } else {
                c_2.G("This purchase is not consumable")
            }
        } else {
            c_2.G("No item purchased: ${json.optString("packageName")}")
            // A value of 2 is logged as pending and surfaces ACKNOWLEDGE_WARNING to the session
            // listener.
            if (purchase.a() == 2) {
                c_2.G("Purchase is pending, cannot acknowledge until purchased")
                PurchaseSession.billingListener?.onError(ErrorType.ACKNOWLEDGE_WARNING)
            }
        }
    }

    override fun setExtractorSource(
        extractor: MediaExtractor,
        source: Any?
    ) {
        // The source must be a ParcelFileDescriptor; null or any other type fails the cast and
        // throws.
        val pfd = source as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any?
    ) {
        val pfd = source as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    companion object {
        var instance: AppHelper? = null


        /**
         * Copies a 0/1 byte grid into a BitMatrix padded by margin on every side, flipping rows
         * vertically on the way.
         */
        fun addQuietZone(original: Array<ByteArray>, margin: Int): BitMatrix {
            val border = margin * 2
            // Each dimension grows by twice the margin, e.g. a 100x40 grid with margin 30 becomes
            // 160x100.
            val result = BitMatrix(original[0].size + border, original.size + border)
            val arr = result.bits
            java.util.Arrays.fill(arr, 0)

            // offsetY maps source row 0 to the last padded row above the bottom margin, so source
            // row y lands at height + margin - 1 - y.
            val offsetY = original.size + border - margin - 1
            for (y in original.indices) {
                val origRow = original[y]
                for (x in 0 until original[0].size) {
                    // Only bytes exactly equal to 1 set a bit; any other value leaves the cleared
                    // background.
                    if (origRow[x].toInt() == 1) {
                        result.set(x + margin, offsetY - y)
                    }
                }
            }
            return result
        }

        fun createBackStackEntry(
            context: Context?, destination: NavBackStackEntry, arguments: Bundle?,
            hostLifecycleState: q_2, viewModel: NavCallback?
        ): NavBackStackEntry2 {
            // Each call gets a fresh random UUID string as its identifier, so two entries built
            // from identical arguments still differ.
            return NavBackStackEntry2(
                context, destination, arguments, hostLifecycleState, viewModel,
                UUID.randomUUID().toString(), null
            )
        }

        /**
         * Rotates the grid 90 degrees clockwise: an R-row by C-column input becomes C rows by R
         * columns, e.g. 2x3 becomes 3x2, with input row 0 ending up as the last column.
         */
        fun rotateMatrix(original: Array<ByteArray>): Array<ByteArray> {
            val bits = Array(original[0].size) { ByteArray(original.size) }
            for (i in original.indices) {
                for (j in original[0].indices) {
                    bits[j][original.size - i - 1] = original[i][j]
                }
            }
            return bits
        }

        /**
         * Reads a boolean setting by reflection from a class looked up by name; each of the five
         * caught failures yields false instead of propagating.
         */
        fun isRestrictMultipleAds(): Boolean {
            return try {
                val cls = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                val getInstance = cls.getDeclaredMethod("getInstance").apply { isAccessible = true }
                val instance = getInstance.invoke(null)
                val getBoolean = instance.javaClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }
                getBoolean.invoke(instance, "adapter:mintegral_android_restrict_multiple_ads", false) as Boolean
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: java.lang.reflect.InvocationTargetException) {
                false
            } catch (e: NullPointerException) {
                false
            }
        }

    }

    // Base 256 encodation: takes characters while the look-ahead stays in this mode
    override fun encodeHighLevel(encoder: EncoderContext) {
        // The leading NUL is a placeholder for the length field that is filled in once the run
        // length is known.
        val buffer = StringBuilder()
        buffer.append('\u0000')


        while (encoder.hasMoreChars()) {
            val char = encoder.readChar()
            buffer.append(char)
            // Advances past the consumed character before the look-ahead, so nextMode inspects the
            // text that would follow this run.
            encoder.pos++
            if (StringResources.nextMode(encoder.message, encoder.pos, 5) != 5) {
                encoder.state = 0
                break
            }
        }

        // count excludes the placeholder, and dataCount adds one for the length field on top of
        // the codewords already written.
        val count = buffer.length - 1
        val dataCount = (encoder.codewords as StringBuilder).length + count + 1
        encoder.reserve(dataCount)
        // symbolInfo is read only after reserve(dataCount) has been called, and isRemaining is
        // true when the symbol still has spare data capacity.
        val isRemaining = ((encoder.symbolInfo as SymbolInfo).dataCapacity - dataCount) > 0

        // When the run ends the input and exactly fills the symbol, the placeholder stays zero and
        // no length is written.
        if (encoder.hasMoreChars() || isRemaining) {
            if (count <= 249) {
                buffer.setCharAt(0, count.toChar())
            } else if (count <= 1555) {
                // Lengths from 250 to 1555 use two fields, e.g. 300 gives 300/250+249 = 250 and
                // 300%250 = 50; 1555 gives 255 and 55, the largest pair that fits.
                buffer.setCharAt(0, (count / 250 + 249).toChar())
                buffer.insert(1, (count % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $count")
            }
        }

        for (i in 0 until buffer.length) {
            // Each byte is randomized by its 1-based position in the codeword stream; e.g. with 4
            // codewords already written, 149*5 % 255 + 1 = 236, so byte 30 gives 266 and wraps to
            // 10.
            val rand = (149 * ((encoder.codewords as StringBuilder).length + 1) % 255) + 1 + buffer[i].code
            encoder.writeChar(if (rand <= 255) rand.toChar() else (rand - 256).toChar())
        }
    }


    override fun encode(
        value: String,
        format: Int,
        hints: EnumMap<BarcodeHint?, *>
    ): BitMatrix? {
        // Only format 11 is accepted; anything else throws before any hint is read.
        if (format != 11) {
            throw IllegalArgumentException("Can only encode PDF_417, but got ".plus(RememberFactory.describe(format)))
        }
        val compactKey = BarcodeHint.PDF417_COMPACT
        // The hint is compared through toString().toBoolean(), so any value other than a
        // case-insensitive "true" means non-compact.
        val compact: Boolean = (if (hints.containsKey(compactKey)) hints[compactKey]!!.toString().toBoolean() else false)

        // 1 = AUTO, 2 = TEXT, 3 = BYTE, 4 = NUMERIC
        val encodingKey = BarcodeHint.PDF417_COMPACTION
        val compaction = if (hints.containsKey(encodingKey)) {
            val value = hints[encodingKey]!!.toString()
            when (value) {
                "AUTO" -> 1
                "TEXT" -> 2
                "BYTE" -> 3
                "NUMERIC" -> 4
                else -> throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".plus(value))
            }
        } else {
            1
        }


        val dimensionsKey = BarcodeHint.PDF417_DIMENSIONS
        if (hints.containsKey(dimensionsKey)) {
            // Custom dimensions are not supported
            hints[dimensionsKey]!!.javaClass
            throw ClassCastException()
        }

        val marginKey = BarcodeHint.MARGIN
        // Margin defaults to 30 and error correction level to 2; non-numeric hint values throw
        // NumberFormatException from parseInt.
        val margin: Int = (if (hints.containsKey(marginKey)) Integer.parseInt(hints[marginKey]!!.toString()) else 30)

        val errorKey = BarcodeHint.ERROR_CORRECTION
        val errorCorrection: Int = (if (hints.containsKey(errorKey)) Integer.parseInt(hints[errorKey]!!.toString()) else 2)

        val charsetKey = BarcodeHint.CHARACTER_SET
        var charset: Charset? = null
        if (hints.containsKey(charsetKey)) {
            charset = Charset.forName(hints[charsetKey]!!.toString())
        }

        if (errorCorrection < 0 || errorCorrection > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }
        // The number of check codewords doubles per level, e.g. level 2 gives 1 shl 3 = 8, and
        // level 8 gives 512.
        val errorCorrectionCodeWords = 1 shl (errorCorrection + 1)

        val msg: String = kotlin.run {
            val builder =
                StringBuilder(value.length)

            // Without a charset hint the default charset is used, and the later byte paths rely on
            // this assignment to make charset non-null.
            if (charset == null) {
                charset = HighLevelEncoder.DEFAULT_CHARSET
            } else if (HighLevelEncoder.DEFAULT_CHARSET != charset) {
                // An ECI prefix is emitted only for a non-default charset that has an entry in
                // ECI_BY_NAME; unknown charsets get no prefix.
                val c = EciTable.ECI_BY_NAME[charset!!.name()] as EciTable?
                c?.let { charECI ->
                    val valueInCompute = charECI.values[0]

                    if (valueInCompute in 0..899) {
                        builder.append(927.toChar())
                        builder.append(valueInCompute.toChar())
                    } else if (valueInCompute < 810900) {
                        builder.append(926.toChar())
                        builder.append((valueInCompute / 900 - 1).toChar())
                        builder.append((valueInCompute % 900).toChar())
                    } else if (valueInCompute < 811800) {
                        builder.append(925.toChar())
                        builder.append((810900 - valueInCompute).toChar())
                    } else {
                        throw EncodeException("ECI number not in valid range from 0..811799, but was ".plus(valueInCompute.toString()))
                    }
                }
            }

            val len = value.length

            when (CompactionType.ordinalOf(compaction)) {
                // TEXT
                1 -> {
                    HighLevelEncoder.appendText(value, 0, len, builder, 0)
                }

                // BYTE
                2 -> {
                    val bytes = value.toByteArray(charset!!)
                    HighLevelEncoder.appendBytes(bytes, bytes.size, 1, builder)
                }

                // NUMERIC
                3 -> {
                    // This marker precedes every numeric run, here and in the AUTO branch below.
                    builder.append('\u0386')
                    HighLevelEncoder.appendNumericRun(0, len, value, builder)
                }

                // AUTO
                else -> {
                    // encodingMode tracks the current compaction (0 text, 1 byte, 2 numeric), and
                    // textSubMode carries the text sub-mode from one text run to the next.
                    var encodingMode = 0

                    var textSubMode = 0

                    var index = 0
                    while (index < len) {
                        // Count consecutive digits at the current position
                        var digitCount = 0
                        if (index < value.length) {
                            var current = value[index]
                            var pos = index
                            while (current >= '0' && current <= '9' && pos < value.length) {
                                digitCount++
                                pos++
                                if (pos < value.length) {
                                    current = value[pos]
                                }
                            }
                        }
                        // Thirteen or more consecutive digits are worth a numeric run; shorter
                        // digit runs are left to text or byte compaction.
                        if (digitCount >= 13) {
                            builder.append('\u0386')
                            encodingMode = 2
                            HighLevelEncoder.appendNumericRun(index, digitCount, value, builder)
                            index += digitCount
                            textSubMode = 0
                            continue
                        }

                        // Count characters that fit text compaction
                        var prevLen = 0
                        var idx = index
                        while (true) {
                            if (idx < value.length) {
                                var current = value[idx]
                                var matchingCharsFound = 0
                                // Short digit runs are absorbed into the text run, but a run
                                // reaching 13 digits ends it just before the digits start.
                                while (matchingCharsFound < 13 && current >= '0' && current <= '9' && idx < value.length) {
                                    matchingCharsFound++
                                    idx++
                                    if (idx < value.length) {
                                        current = value[idx]
                                    }
                                }
                                if (matchingCharsFound >= 13) {
                                    prevLen = idx - index - matchingCharsFound
                                    break
                                }
                                if (matchingCharsFound > 0) {
                                    continue
                                }
                                val ch = value[idx]
                                // Text compaction accepts tab, LF, CR and printable ASCII 32 to
                                // 126; any other character ends the run.
                                if (ch == '\t' || ch == '\n' || ch == '\r' || ch in ' '..'~') {
                                    idx++
                                    continue
                                }
                            }
                            prevLen = idx - index
                            break
                        }

                        // Fewer than 5 text-compactable characters switches to bytes, except when
                        // the whole input is a digit run too short for numeric mode.
                        if (prevLen < 5 && digitCount != len) {
                            // Count characters for byte compaction
                            val charsetEncoder = charset!!.newEncoder()
                            var end = index
                            while (end < value.length) {
                                var current = value[end]
                                var numericCount = 0
                                // The byte run extends until a 13-digit run begins or the input
                                // ends; it does not stop at characters that text mode could take.
                                while (numericCount < 13 && current >= '0' && current <= '9') {
                                    numericCount++
                                    val next = end + numericCount
                                    if (next >= value.length) {
                                        break
                                    }
                                    current = value[next]
                                }
                                if (numericCount >= 13) {
                                    break
                                }
                                val ch = value[end]
                                if (!charsetEncoder.canEncode(ch)) {
                                    throw EncodeException("Non-encodable character detected: $ch (Unicode: ${ch.code})")
                                }
                                end++
                            }
                            var byteCount = end - index
                            // Forcing at least one byte guarantees that index advances, so the
                            // outer loop cannot stall.
                            if (byteCount == 0) {
                                byteCount = 1
                            }
                            val byteEnd = index + byteCount
                            val bytes =
                                value.substring(index, byteEnd).toByteArray(
                                    charset!!
                                )
                            // A single byte met while in text mode is passed with mode 0 and
                            // leaves encodingMode unchanged; longer runs switch into byte mode.
                            if (bytes.size == 1 && encodingMode == 0) {
                                HighLevelEncoder.appendBytes(bytes, 1, 0, builder)
                            } else {
                                HighLevelEncoder.appendBytes(bytes, bytes.size, encodingMode, builder)
                                encodingMode = 1
                                textSubMode = 0
                            }
                            index = byteEnd
                        } else {
                            // Returning to text from byte or numeric mode needs the text latch,
                            // and the sub-mode restarts from 0.
                            if (encodingMode != 0) {
                                builder.append('\u0384')
                                textSubMode = 0
                                encodingMode = 0
                            }
                            textSubMode = HighLevelEncoder.appendText(value, index, prevLen, builder, textSubMode)
                            index += prevLen
                        }
                    }
                }
            }

            builder.toString()
        }


        val msgCount = msg.length

        // Pick the column/row count whose aspect ratio is closest to 3
        var bestColCount: IntArray? = null
        var bestRatio = 0.0f

        // Tries 2 to 30 columns and takes ceiling rows for the data, the length field and the
        // check words; e.g. 20 codewords at level 2 give total 29, and 4 columns give 8 rows.
        for (cols in 2..30) {
            val total = msgCount + 1 + errorCorrectionCodeWords
            var minRows = total / cols
            val ceilLen = minRows + 1
            if (cols * ceilLen < total + cols) {
                minRows = ceilLen
            }

            // Rows only shrink as columns grow, so once fewer than 2 rows are needed, wider
            // layouts are not tried.
            if (minRows < 2) {
                break
            }

            if (minRows <= 30) {
                // Each row is 17 modules per data codeword plus 69 for start, both indicators and
                // the 18-bit stop; e.g. 4 columns by 8 rows gives 137*0.357/16, about 3.06,
                // closest to 3 in the example.
                val ratio = (cols * 17 + 69) * 0.357f / (minRows * 2.0f)
                // Ties go to the later, wider candidate, because only a strictly worse distance
                // from 3 keeps the earlier one.
                if (bestColCount == null || !(Math.abs(ratio - 3.0f) > Math.abs(bestRatio - 3.0f))) {
                    bestColCount = intArrayOf(cols, minRows)
                    bestRatio = ratio
                }
            }
        }


        if (bestColCount == null) {
            val total = msgCount + 1 + errorCorrectionCodeWords
            val half = total / 2
            val ceilLen = half + 1
            val minRows = if (2 * ceilLen < total + 2) {
                ceilLen
            } else {
                half
            }

            if (minRows < 2) {
                bestColCount = intArrayOf(2, 2)
            }
        }

        if (bestColCount == null) {
            throw EncodeException("Unable to fit message in columns")
        }

        var cols = bestColCount[0]
        var rows = bestColCount[1]

        // Leftover capacity beyond the data and the length field is padding; in the 4x8 example
        // 32-8 = 24, and 24 exceeds 21, so 3 pad codewords.
        var pad = (cols * rows) - errorCorrectionCodeWords
        pad = if (pad > msgCount + 1) pad - msgCount - 1 else 0

        if (msgCount + errorCorrectionCodeWords + 1 > 929) {
            throw EncodeException(
                "Encoded message contains too many code words, message too big (" + value.length + " bytes)"
            )
        }
        val visibleText = StringBuilder(msgCount + pad + 1)
        // The first codeword holds the length of the data area, which is data plus pad plus
        // itself, e.g. 20+3+1 = 24.
        visibleText.append((msgCount + pad + 1).toChar())
        visibleText.append(msg)
        for (i in 0 until pad) {
            visibleText.append('\u0384')
        }

        val messageWithCheck = visibleText.toString()

        val genValues = Pdf417Tables.ERROR_COEFFICIENTS

        if (errorCorrection < 0 || errorCorrection > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }


        // Computes Reed-Solomon check codewords over GF(929) by polynomial division, using the
        // coefficient row for the chosen level.
        val builder = CharArray(errorCorrectionCodeWords)
        val messageWithCheckLength = messageWithCheck.length
        for (i in 0 until messageWithCheckLength) {
            val ch = messageWithCheck[i]
            val num = (ch.code + builder[errorCorrectionCodeWords - 1].code) % 929
            for (j in errorCorrectionCodeWords-1 downTo 1) {
                builder[j] = ((builder[j - 1].code + 929 - (num * genValues[errorCorrection][j] % 929)) % 929).toChar()
            }
            builder[0] = ((929 - (num * genValues[errorCorrection][0] % 929)) % 929).toChar()
        }

        val sb = java.lang.StringBuilder(errorCorrectionCodeWords)
        // Check words are emitted highest-first, and each nonzero remainder is negated mod 929.
        for (i in errorCorrectionCodeWords-1 downTo 0) {
            builder[i] = if (builder[i].code != 0) {
                (929 - builder[i].code).toChar()
            } else {
                builder[i]
            }
            sb.append(builder[i])
        }

        val errorCodeWords = sb.toString()





        val data = NodeScope(
            rows,
            cols
        )

        // fullCodewords is read sequentially, cols per row, so it must hold at least rows*cols
        // characters.
        val fullCodewords = AdLog.buildCheckString(messageWithCheck, errorCodeWords)

        val clusterKey = Pdf417Tables.CLUSTERS
        var resetTimes = 0

        for (row in 0 until rows) {
            // Rows cycle through three codeword clusters, and the cluster decides which values the
            // left and right indicators carry.
            val clusterNum = row % 3
            data.rowIndex++
            // Start pattern
            Pdf417Tables.writeBits(130728, 17, data.sink())

            val link1: Int
            val link2: Int
            // Left and right row indicator codewords for this row's cluster
            when (clusterNum) {
                0 -> {
                    // For cluster 0 the left indicator encodes the row count and the right one the
                    // column count; e.g. rows 8 and cols 4 at row 0 give 2 and 3.
                    link1 = row / 3 * 30 + (rows - 1) / 3
                    link2 = row / 3 * 30 + (cols - 1)
                }
                1 -> {
                    link1 = row / 3 * 30 + errorCorrection * 3 + (rows - 1) % 3
                    link2 = row / 3 * 30 + (rows - 1) / 3
                }
                else -> {
                    link1 = row / 3 * 30 + (cols - 1)
                    link2 = row / 3 * 30 + errorCorrection * 3 + (rows - 1) % 3
                }
            }
            Pdf417Tables.writeBits(clusterKey[clusterNum][link1], 17, data.sink())

            for (j in 0 until cols) {
                Pdf417Tables.writeBits(clusterKey[clusterNum][fullCodewords[resetTimes].code], 17, data.sink())
                resetTimes++
            }

            // Compact output drops the right row indicator and writes only 1 bit of the stop value
            // instead of 18.
            if (compact) {
                Pdf417Tables.writeBits(260649, 1, data.sink())
            } else {
                Pdf417Tables.writeBits(clusterKey[clusterNum][link2], 17, data.sink())
                Pdf417Tables.writeBits(260649, 18, data.sink())
            }
        }
        // Renders with a vertical factor four times the horizontal one.
        var barcodeMatrix = data.render(1, 4)

        var rotated = false
        // A result taller than it is wide is turned by rotateMatrix so the barcode is wider than
        // tall.
        if (barcodeMatrix[0].size < barcodeMatrix.size) {
            barcodeMatrix = rotateMatrix(barcodeMatrix)
            rotated = true
        }

        // The scale is the largest integer keeping both dimensions within about 200, e.g. 137 wide
        // and 32 tall gives min(1, 6) = 1, so no rescale.
        val multiplyer = Math.min(200 / barcodeMatrix[0].size, 200 / barcodeMatrix.size)
        if (multiplyer > 1) {
            // The rescaled grid is rendered again from the same NodeScope and rotated the same way
            // as the first one.
            var matrix = data.render(multiplyer, multiplyer shl 2)
            if (rotated) {
                matrix = rotateMatrix(matrix)
            }
            return addQuietZone(matrix, margin)
        }
        return addQuietZone(barcodeMatrix, margin)
    }
}
