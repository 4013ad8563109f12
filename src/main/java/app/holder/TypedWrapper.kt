package app.holder

import accessibility.SdkStep

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.RecyclerView

import animation.AnimationParser
import animation.ParseResult

import color.ColorSpace
import color.ColorSpaces

import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.j_2
import com.example.vpn.domain.model.PurchaseListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior

import compat.ViewCompatState
import compat.WindowInsetsHelper

import crash.CrashHandler
import crash.CrashReportTask
import crash.TaskAwaiter

import details.DetailsLambda

import enums.EnumOrdinals

import extras.ExtrasHolder

import factory.ComponentModule
import factory.ComponentViewModel

import graphics.ColorValue

import header.AdListener2
import header.EndOfStreamException

import app.init.AppComponent
import app.init.ComponentHolder

import input.BillingListener

import json.JsonConfig
import json.JsonStreamWriter

import layout.MeasuredItem

import loader.AssetFetcherFactory
import loader.AwaitItemContinuation
import loader.DataLoader
import loader.FactoryModelLoader
import loader.LoadEntry
import loader.LoaderRegistry
import loader.ResourceLoader
import loader.UriFetcherFactory

import logging.FontLogger

import messaging.MessagingState

import metrics.FrameMetricsListener

import modern.ModernStyleUtils

import navigation.NavBackStackEntry

import net.IpRange

import omid.OmidJson
import omid.OutputDeviceMap

import pager.LoggerAction
import pager.PagerLayout
import pager.PagerState

import platform.WrappedContext

import pool.PooledRequest

import provider.ValueProvider

import registry.EncoderEntry

import res.ImageResources

import settings.CrashSettings

import snapshot.SnapshotTracker

import app.startup.AppStartupComponent

import app.style.StyleUtils

import text.TextUnitCompare
import text.TextUnitValues

import ui.RememberHelper

import units.TextUnitFactory

import util.Util

import viewmodel.ViewModelExtras

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.net.Inet6Address
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.Vector
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException
import java.util.zip.ZipInputStream

import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.ViewModel

/**
 * Multi-purpose holder whose behaviour depends on [type]; [target] holds the wrapped object.
 *
 * @param target The wrapped object
 * @param type Integer identifier for the wrapped object type
 */
class TypedWrapper(
    @JvmField var target: Any?,
    @JvmField val type: Int
):
    SdkStep, PurchaseListener, d0_2, AwaitItemContinuation, AssetFetcherFactory, UriFetcherFactory,
    AdListener2, DetailsLambda, ValueProvider {

    /**
     * Creates the default object for the given type.
     *
     * @param type Integer identifier for the wrapped object type
     */
    constructor(type: Int) : this(null, type) {
        // Type 14 holds the IP range set, 18 the request pool, 23 the encoder list, 24 style
        // utilities chosen by SDK level, and any other type a frame metrics state.
        when (type) {
            14 -> {
                this.target = TreeSet<Any>()
            }

            18 -> {
                val charTable: CharArray = Util.charTable
                this.target = ArrayDeque<Any>(0)
            }

            23 -> {
                this.target = ArrayList<Any>()
            }

            24 -> {
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = ModernStyleUtils(26)
                } else {
                    this.target = StyleUtils(26)
                }
            }

            else -> {
                val aggregator = MessagingState()
                aggregator.metrics = arrayOfNulls<SparseIntArray>(9)
                aggregator.activities = ArrayList<Any>()
                aggregator.listener = FrameMetricsListener(aggregator)
                aggregator.trackingFlags = 1
                this.target = aggregator
            }
        }
    }

    /**
     * Creates a wrapper without a target.
     *
     * @param type Integer identifier
     * @param flag Not used
     */
    constructor(type: Int, flag: Boolean) : this(null, type)

    /**
     * Wraps a cache holder.
     *
     * @param cacheHolder Holder of the cache files
     * @param tracker Not used
     */
    constructor(cacheHolder: TaskHolder, tracker: SnapshotTracker) : this(cacheHolder, 0)

    /**
     * Restores a Parcel from its Base64 form.
     *
     * @param encoded Base64 encoded Parcel data
     */
    constructor(encoded: String) : this(null, 1) {
        val parcel = Parcel.obtain()
        this.target = parcel

        val bytes = Base64.decode(encoded, Base64.DEFAULT)

        // unmarshall leaves the data position at the end of the bytes, so without the reset the
        // next read would find no data.
        parcel.unmarshall(bytes, 0, bytes.size)

        // Reset the data position so reading starts at the beginning
        parcel.setDataPosition(0)
    }

    /**
     * Wraps a helper for the given View.
     *
     * @param view View the helper works on
     */
    constructor(view: View) : this(null, 17) {
        // SDK 30 and above use the insets helper; older versions fall back to TaskHolder.
        this.target = if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper(view, 18).apply { this.view = view }
        } else {
            TaskHolder(view, 18)
        }
    }

    /**
     * Wraps an AppStartupComponent for the Context.
     *
     * @param context Android Context
     */
    constructor(context: Context) : this(AppStartupComponent(context, 0, false), 10)

    /**
     * Wraps a BillingListener for the EditText.
     *
     * @param editText EditText for input handling
     */
    constructor(editText: EditText) : this(BillingListener(editText), 29)

    companion object {
        /**
         * Reads the current layout of the PagerState and creates the item for the given index.
         *
         * @param wrapper TypedWrapper containing the PagerState
         * @param serviceId Index of the item to create
         * @return Created item
         */
        @JvmStatic
        fun resolveService(wrapper: TypedWrapper, serviceId: Int): MeasuredItem {
            val pagerState = wrapper.target as PagerState

            // The layout is read with the snapshot observer swapped out and restored in finally,
            // so the read is not recorded as a dependency and the previous observer comes back
            // even when the cast throws.
            val previous = SnapshotTracker.current()
            val current = previous?.readObserver()
            val observer = SnapshotTracker.makeCurrent(previous)

            val parcelable = try {
                pagerState.measureResult.value as PagerLayout
            } finally {
                SnapshotTracker.restore(previous, observer, current)
            }

            return pagerState.itemFactory.create(
                serviceId,
                parcelable.pageSize,
                pagerState.offset,
                LoggerAction(serviceId, parcelable)
            )
        }
    }

    /**
     * Moves the view out of sight if the SwipeDismissBehavior allows it.
     *
     * @param view View to dismiss
     * @return Whether the view was moved
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        val canDismiss = behavior.r(view)
        var isRtl = false
        if (canDismiss) {
            val viewCache: WeakHashMap<*, *> = ViewCompatState.viewCache
            // A layout direction of 1 is right-to-left; direction 0 in RTL or direction 1 in LTR
            // moves the view left by its width, and any other case moves it right.
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.d
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Reads 2 bytes as an unsigned Int value in big-endian format.
     *
     * @return 16-bit unsigned Int value
     */
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234 = 4660. The left operand is evaluated
        // first, so the high byte is read first.
        return (readByteAsShort().toInt() shl 8) or readByteAsShort().toInt()
    }

    /**
     * Builds an output device status JSON object.
     *
     * @param view Not used
     * @return JSON object with output device status
     */
    fun buildOutputDeviceStatus(view: View): JSONObject {
        var noOutputDevice = false
        val jSONObject = OmidJson.createObject(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = RememberHelper.uiModeManager
        val currentModeType = uiModeManager?.currentModeType
        // Only a mode type of 4 uses the connected status; a missing manager or any other mode
        // uses 2.
        val status = if (uiModeManager != null && currentModeType != 1 && currentModeType == 4) {
            ImageResources.connectedStatus
        } else {
            2
        }

        when (OutputDeviceMap.mapping[EnumOrdinals.ordinalOf(status)]) {
            1 -> noOutputDevice = true
            else -> {}
        }

        try {
            jSONObject.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return jSONObject
    }

    /**
     * Reads up to [byteCount] bytes into [buffer].
     *
     * @return Number of bytes read
     * @throws EndOfStreamException if the stream ended before any byte was read
     */
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var lastRead = 0
        // InputStream.read may return fewer bytes than requested, so reading loops until byteCount
        // is filled or the stream ends.
        while (total < byteCount) {
            lastRead = (target as InputStream).read(buffer, total, byteCount - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        // End of stream with nothing read throws, while a partial read returns the short count.
        if (total == 0 && lastRead == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Creates a DataLoader based on the wrapped object type.
     *
     * @param registry Registry used to build nested loaders
     * @return DataLoader instance appropriate for the target type
     */
    override fun createFetcher(registry: LoaderRegistry): DataLoader {
        when (this.type) {
            11 -> {
                return ResourceLoader(0, target as AssetManager, this)
            }

            12 -> {
                return ResourceLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
            }

            else -> {
                return FactoryModelLoader(this)
            }
        }
    }

    /**
     * Reads a byte as a Short value.
     *
     * @return Short representation of the byte
     * @throws EndOfStreamException if no data available
     */
    @Throws(IOException::class)
    override fun readByteAsShort(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Adds the range of an IPv6 address to the wrapped set.
     *
     * @param address Start address of the range
     * @param prefixLength Prefix length of the range
     * @param included Whether the range is included
     */
    fun addAddressRange(address: Inet6Address, prefixLength: Int, included: Boolean) {
        val targetSet = this.target as TreeSet<IpRange>
        val rv = IpRange()
        rv.prefixLength = prefixLength
        rv.included = included
        rv.address = BigInteger.ZERO

        val addressBytes = address.address
        val totalBits = 128

        for (i in addressBytes.indices) {
            // The first byte is the most significant: byte 0 shifts by 120 bits and byte 15 by 0,
            // building the 128-bit address as a BigInteger.
            val shiftAmount = totalBits - (8 * (i + 1))

            // The mask makes the byte unsigned, so for example 0xFF becomes 255 and not -1.
            val unsignedByteValue = addressBytes[i].toInt() and 0xFF

            val byteAsBigInt = BigInteger.valueOf(unsignedByteValue.toLong())
            val shifted = byteAsBigInt.shiftLeft(shiftAmount)

            rv.address = rv.address.add(shifted)
        }

        targetSet.add(rv)
    }

    /**
     * Creates a fetcher for the given Uri.
     *
     * @return e_2 instance for Uri loading
     */
    override fun createUriLoader(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * Creates a fetcher for an asset.
     *
     * @return e_2 instance for the asset
     */
    override fun createAssetLoader(manager: AssetManager, assetPath: String): e_2 {
        return j_2(manager, assetPath, 0)
    }

    /**
     * Creates a View Model using the components of the wrapped context's Application.
     *
     * @param modelClass Class of the View Model to create
     * @param creationExtras Extras containing additional context information
     * @return View Model instance
     */
    override fun l(modelClass: Class<*>, creationExtras: ViewModelExtras): ViewModel {
        val wrappedExtras = ExtrasHolder(8, false)
        wrappedExtras.extras = creationExtras

        val context: Context = target as WrappedContext

        val applicationContext = context.applicationContext
        val application: Application
        // The application context may be a wrapper; base contexts are unwrapped until an
        // Application is found, and a non-wrapper without one throws IllegalStateException.
        if (applicationContext is Application) {
            application = applicationContext
        } else {
            // Unwrap the context until the Application is found
            var applicationContext1: Context = applicationContext
            do {
                if (applicationContext1 !is ContextWrapper) {
                    throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                }
                applicationContext1 = applicationContext1.baseContext
            } while (applicationContext1 !is Application)
            application = applicationContext1 as Application
        }
        val appComponent = (com.bumptech.glide.c_2.u(application, ComponentModule::class.java) as AppComponent).parent
        val promiseContext = ComponentHolder(
            appComponent
        )

        return ComponentViewModel(promiseContext, wrappedExtras)
    }

    /**
     * Reads a color value from the wrapped Parcel.
     *
     * @return Packed color value
     */
    fun readColor(): Long {
        val defaultValue: Int = ColorValue.defaultValue
        val raw = (target as Parcel).readLong()
        // The low 6 bits hold a colour space id; ids of 16 and above are shifted up by one, e.g.
        // 16 becomes 17, and the upper bits stay the same.
        val colorSpaceId = 0x3fL and raw
        val value = if (colorSpaceId >= 16L) raw and 0x3fL.inv() or (colorSpaceId + 1L) else raw
        val colorSpace: ColorSpace = ColorSpaces.defaultColorSpace
        return value
    }

    /**
     * Reads a text unit from the wrapped Parcel.
     *
     * @return Packed text unit value
     */
    fun readTextUnit(): Long {
        val parcel = target as Parcel
        val unitByte = parcel.readByte()
        // The unit byte selects a unit type in the upper 32 bits: 1 gives 1 shl 32 and 2 gives 1
        // shl 33; any other byte means unspecified, and then no float is read from the Parcel.
        val unitType = if (unitByte.toInt() == 1) {
            4294967296L
        } else if (unitByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        if (TextUnitCompare.isSame(unitType, 0L)) {
            return TextUnitValues.unspecified
        }
        return TextUnitFactory.create(unitType, parcel.readFloat())
    }

    fun toJsonString(value: Any?): String {
        val jsonWriter = StringWriter()
        try {
            val serializationConfig = this.target as JsonConfig
            val generator = JsonStreamWriter(
                jsonWriter,
                serializationConfig.indent,
                serializationConfig.lenient,
                serializationConfig.serializeNulls,
                serializationConfig.htmlSafe
            )
            generator.writeValue(value)
            generator.finish()
            generator.out.flush()
        } catch (e: IOException) {
            // write errors leave the output written so far
        }
        return jsonWriter.toString()
    }

    override fun onPurchaseSuccess() {
        (target as () -> Any?).invoke()
    }

    /**
     * Parses an animation from the stream as JSON or ZIP and, if a cache key is given,
     * stores it in the cache first.
     */
    @Throws(IOException::class)
    fun parseAnimation(url: String, stream: InputStream, contentType: String?, cacheKey: String?): ParseResult {
        val responseView = this.target as TaskHolder

        // ZIP is chosen when the content type says zip or the path without its query ends in
        // .lottie; a missing content type counts as JSON.
        val diskResponse = if ("application/zip" in (contentType ?: "application/json") || url.split("?")[0].endsWith(".lottie")) {
            FontLogger.debug()
            CacheFormat.ZIP
        } else {
            FontLogger.debug()
            CacheFormat.JSON
        }

        val parsedResult = if (cacheKey == null) {
            // Parse directly from the stream without caching
            if (diskResponse == CacheFormat.ZIP) {
                AnimationParser.parseZip(ZipInputStream(stream), null)
            } else {
                AnimationParser.parseJson(null, stream)
            }
        } else {
            // With a cache key the stream is first written to a temporary file and parsed from
            // that file, so the cached copy matches what was parsed.
            val cacheFile = responseView.writeTempCacheFile(url, stream, diskResponse)

            if (diskResponse == CacheFormat.ZIP) {
                AnimationParser.parseZip(ZipInputStream(FileInputStream(cacheFile)), url)
            } else {
                AnimationParser.parseJson(url, FileInputStream(File(cacheFile.absolutePath)))
            }
        }

        // A failed parse keeps the temporary name, so the cache never holds an unparsable file
        // under its final name.
        if (cacheKey == null || parsedResult.value == null) {
            return parsedResult
        }

        // Rename the temporary cache file to its final name
        val tempName = TaskHolder.cacheFileName(url, diskResponse, true)
        val tempCache = File(responseView.cacheDirectory(), tempName)
        // Removing ".temp" from the path gives the final name; a failed rename is only logged and
        // the parsed result is still returned.
        val finalCache = File(tempCache.absolutePath.replace(".temp", ""))
        val renamed = tempCache.renameTo(finalCache)

        finalCache.toString()

        FontLogger.debug()
        if (!renamed) {
            FontLogger.warning("Unable to rename cache file " + tempCache.absolutePath + " to " + finalCache.absolutePath + ".")
        }

        return parsedResult
    }

    /**
     * Finds the encoder registered for the given class or one of its supertypes.
     *
     * @return Encoder, or null if none is registered
     */
    @Synchronized
    fun findEncoder(resourceClass: Class<*>): NavBackStackEntry? {
        // The first registered entry whose class is the same as or a supertype of resourceClass
        // wins, so registration order decides between matching encoders.
        val size = (target as ArrayList<*>).size
        for (i in 0 until size) {
            val entry = (target as ArrayList<*>)[i] as EncoderEntry
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.encoder
            }
        }
        return null
    }

    /**
     * Filters IP ranges by inclusion flag.
     *
     * @param includeFlag Boolean flag to filter ranges by
     * @return Vector of filtered IP ranges
     */
    fun filterByFlag(includeFlag: Boolean): Vector<IpRange> {
        return Vector<IpRange>().also { vector ->
            (this.target as TreeSet<IpRange>).forEach { ipRange: IpRange ->
                if (ipRange.included == includeFlag) vector.add(ipRange)
            }
        }
    }

    /**
     * Resolves overlapping IP ranges and returns the included ones.
     *
     * @return Vector of included, non-overlapping IP ranges
     */
    fun mergeRanges(): Vector<IpRange> {
        // The queue orders ranges by the IpRange ordering; each pass compares the head with the
        // next range and, where they overlap with different inclusion flags, splits the wider one
        // so that no output range overlaps another.
        val priorityQueue = PriorityQueue<IpRange>(target as TreeSet<IpRange>)
        val treeSet = TreeSet<IpRange>()
        var ipRange2: IpRange? = priorityQueue.poll()
        while (ipRange2 != null) {
            val c = ipRange2.included
            val ipRange3 = priorityQueue.poll()
            if (ipRange3 != null) {
                val c2 = ipRange3.included
                val prefix3 = ipRange3.prefixLength
                // compareTo returns -1 only when the head ends before the next range starts; any
                // other result means the two ranges touch or overlap.
                if (ipRange2.lastAddress().compareTo(ipRange3.firstAddress()) != -1) {
                    // This branch is taken when the head starts earlier or is wider, so it
                    // contains the next range; when both have the same flag, the next range is
                    // already covered and is dropped by polling on.
                    if (!ipRange2.firstAddress().equals(ipRange3.firstAddress()) || ipRange2.prefixLength < prefix3) {
                        if (c == c2) {
                            continue
                        }
                        // Splitting halves the head; the upper half goes back into the queue
                        // unless it is exactly the size of the contained range, in which case only
                        // that range is re-queued.
                        val split = ipRange2.split()
                        val upper = split[1]
                        if (upper.prefixLength == prefix3) {
                            priorityQueue.add(ipRange3)
                        } else {
                            priorityQueue.add(upper)
                            priorityQueue.add(ipRange3)
                        }
                        ipRange2 = split[0]
                        continue
                    }
                    // Same start address and the same prefix or a wider next range: with differing
                    // flags the next range is split, and the halves are re-queued only when not
                    // already queued, so the loop cannot requeue duplicates forever.
                    if (c != c2) {
                        val split = ipRange3.split()
                        if (!priorityQueue.contains(split[1])) {
                            priorityQueue.add(split[1])
                        }
                        if (split[0].lastAddress().equals(ipRange2.lastAddress()) || priorityQueue.contains(split[0])) {
                            continue
                        }
                        priorityQueue.add(split[0])
                        continue
                    }
                } else {
                    // No overlap with its successor, so the head is final and can be kept.
                    treeSet.add(ipRange2)
                }
            } else {
                treeSet.add(ipRange2)
            }
            ipRange2 = ipRange3
        }
        // Only included ranges are returned; excluded ones exist solely to cut holes into included
        // ones.
        val vector = Vector<IpRange>()
        for (ipRange4 in treeSet) {
            if (ipRange4.included) {
                vector.add(ipRange4)
            }
        }
        return vector
    }

    /**
     * Skips the specified number of bytes in the input stream.
     * Handles partial skips and end-of-stream conditions.
     *
     * @param toSkip Number of bytes to skip
     * @return Actual number of bytes skipped
     */
    @Throws(IOException::class)
    override fun skip(toSkip: Long): Long {
        var remaining = toSkip
        val stream = target as InputStream
        if (remaining < 0) {
            return 0
        }

        var skipped: Long
        while (remaining > 0) {
            skipped = stream.skip(remaining)
            // skip may return 0 without the stream having ended; one single-byte read tells a real
            // end from a stalled skip and counts as one skipped byte.
            if (skipped <= 0) {
                // Handle potential end-of-stream using single-byte read
                if (stream.read() == -1) {
                    break
                }
                skipped = 1
            }
            remaining -= skipped
        }
        // The result is the bytes actually skipped, which is less than toSkip only when the stream
        // ended.
        return toSkip - remaining
    }

    /**
     * Logs an uncaught exception and waits for the crash report task.
     */
    fun handleUncaughtException(settings: CrashSettings, thread: Thread, e: Throwable) {
        val handler = target as CrashHandler
        // Locking on the handler serialises concurrent uncaught exceptions, and the calling thread
        // blocks until the report task finishes or times out.
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = handler.backgroundWorker.submitTask(
                CrashReportTask(handler, currentTimeMillis, e, thread, settings)
            )
            try {
                TaskAwaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Clears the request and returns it to the pool.
     */
    @Synchronized
    fun release(request: PooledRequest) {
        // Model and data are cleared before pooling so the pooled request keeps no references to
        // them.
        request.model = null
        request.data = null
        (target as ArrayDeque<PooledRequest>).offer(request)
    }

    /**
     * Unregisters frame metrics for Activity targets.
     *
     * @param activity Activity to unregister metrics for
     */
    fun unregisterFrameMetrics(activity: Activity) {
        val wrapper = this.target as MessagingState
        val activityList = wrapper.activities as ArrayList<Any?>

        // Remove the first reference to the activity from the tracking list
        val size = activityList.size
        var i = 0
        // Only the first matching weak reference is removed; the loop stops after a removal, so
        // size is not read again after the list shrinks.
        while (i < size) {
            val ref = activityList[i]
            i++
            val reference: Reference<*> = ref as WeakReference<*>
            if (reference.get() === activity) {
                activityList.remove(reference)
                break
            }
        }

        // The listener is removed from the window even when no reference to the activity was
        // found.
        activity.window.removeOnFrameMetricsAvailableListener(
            wrapper.listener as FrameMetricsListener
        )
    }

    fun removeChildAt(i: Int) {
        val recycler: ViewGroup = this.target as RecyclerView
        val childAt = recycler.getChildAt(i)
        if (childAt != null) {
            // Each child's RecyclerView state is handled and its animation cleared before removal;
            // removeViewAt runs even if there is no child at the index.
            dispatchChildDetached(childAt)

            childAt.clearAnimation()
        }
        recycler.removeViewAt(i)
    }

    override fun provide(): Any? {
        return (target as LoadEntry).value
    }
}
