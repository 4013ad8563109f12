/*
 * Bundles many unrelated roles into one class: the integer kind picks the role, and the two
 * mutable slots payload and target hold that role's state, filled by the constructor that matches
 * it. Most methods cast payload and target to the types their role expects, so they work only on a
 * holder built by the matching constructor; on any other kind the cast throws, except in the
 * billing logging methods, which catch the error and log it. Kind 20 keeps a circular list head in
 * payload and a key-to-entry map in target, and get, put, removeLast and toString keep the two in
 * step. Kind 14 keeps item records that stash, attemptSwitch, consumeActionIfType and removeRecord
 * update and recycle through a pool. The companion object holds static helpers, two of which build
 * holders of kinds 29 and 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import app.adsession.CreativeType
import app.adsession.ImpressionOwner
import app.animdecode.DecodeSizeListener
import app.arraymap.IndexedMap
import app.arraymap.SparseMap
import app.arraymap.SparseMapMarkers
import app.autofill.AutofillHelper
import app.bitmappool.BitmapPool
import app.bitmappool.LinkedEntry
import app.bitmappool.PoolKey
import app.bitmapres.BitmapEncoder
import app.bitmapres.BitmapResource
import app.bitmapres.DrawableResource
import app.checks.Preconditions
import app.collections.ObjectVector
import app.compose.ComposerUtils
import app.compose.SelectedServerState
import app.constraint.Constraint
import app.constraint.ConstraintSet
import app.constraint.CustomAttribute
import app.crash.ReportSender
import app.crash.SdkStep
import app.crash.TaskCallable
import app.crashsettings.AppSettings
import app.destination.TransportDestination
import app.disklock.WriteLock
import app.encoding.Encoding
import app.imagefetch.AdListener2
import app.imagefetch.Resource
import app.imagefetch.SourceGenerator
import app.imageload.Options
import app.imageload.ResourceEncoder
import app.io.AwaitItemOrTimeoutContinuation
import app.io.Buffer
import app.io.ByteString
import app.io.NavDestination
import app.json.JsonEscapes
import app.lambdas.SerializerFactory
import app.layout.DelegatingNode
import app.layout.GlobalPositionAwareNode
import app.layout.LayoutNode
import app.layout.LayoutState
import app.layout.NodeUtils
import app.lockpool.LockPool
import app.measure.MeasurePolicy
import app.messaging.BillingLogger
import app.messaging.NavControllerState
import app.modelload.LoadData
import app.modifier.ModifierNode
import app.nodes.Counter
import app.pairs.MutablePair
import app.recycler.ItemHolder
import app.recycler.ItemInfo
import app.recycler.ItemRecord
import app.recycler.PositionMark
import app.reflect.KClassRef
import app.serial.Serializer
import app.serialcache.CachedSerializer
import app.serialcache.ConsentInitTask
import app.serialcache.SoftCacheEntry
import app.settings.AndroidAppInfo
import app.settings.AppInfo
import app.stacktrace.StackTraceTrimmer
import app.style.StyleUtils
import app.transport.JobScheduler
import app.trim.StackTrimmer
import app.ui.dispatch.DispatchHandler
import app.vpn.connect.ConnectParams
import app.vpn.connect.PageCounter
import app.work.WorkExecutor

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

import com.bumptech.glide.load.data.d_2
import com.funsol.iap.billing.helper.billingPrefernces.PurchaseDatabase_Impl
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzli
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import org.xmlpull.v1.XmlPullParserException

/**
 * kind is fixed at construction and chooses the branch in getSerializer, then and toString;
 * payload and target are public mutable JVM fields that some constructor bodies overwrite after
 * delegation.
 */
class MultiTypeHolder(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
    @JvmField var target: Any?
) : BillingLogger,
    SuccessContinuation<Any?, Any?>,
    d_2<Any>,
    StackTraceTrimmer,
    ResourceEncoder {

    /**
     * Swaps its last two arguments: secondary ends up in target and payload in payload, and the
     * Boolean is ignored. For example, createForCreativeType passes (29, creativeType, owner,
     * false), which gives payload = owner and target = creativeType.
     */
    constructor(
        kind: Int,
        secondary: Any?,
        payload: Any?,
        unused: Boolean
    ) : this(kind, payload, secondary)

    /**
     * Starts with both slots null, so constructors that delegate here fill the slots in their own
     * bodies.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null, null)

    /**
     * Kind 10 holder: buildSettingsUrl reads the AppInfo back out of payload.
     */
    constructor(
        appInfo: AppInfo,
        blockingDispatcher: CoroutineContext
    ) : this(10, appInfo, blockingDispatcher)

    /**
     * Kind 6 billing logger: payload keeps the zzku value that logFailure, logSuccess and logEvent
     * stamp into every record they send through target.
     */
    constructor(
        context: Context,
        batched: zzku
    ) : this(6, batched, null) {
        // The logger state is built before the transport lookup so it exists even if that lookup
        // fails.
        val builder = NavControllerState()
        try {
            // The scheduler is initialized with the context before getInstance is called on it.
            JobScheduler.initialize(context)
            builder.transport = JobScheduler.getInstance().newFactory(TransportDestination.DEFAULT).getTransport(
                "PLAY_BILLING_LIBRARY",
                Encoding("proto"),
                StyleUtils(3)
            )
        } catch (e: Throwable) {
            // Any failure while setting up the transport only marks the logger disabled; the
            // constructor still completes and does not rethrow.
            builder.disabled = true
        }
        // Assigned after the try block, so target holds the logger state whether or not the
        // transport setup succeeded.
        target = builder
    }

    /**
     * Kind 3: payload keeps one MutablePair that prepareKey overwrites on every call, and target
     * keeps the executor it returns.
     */
    constructor(executor: WorkExecutor) : this(
        3,
        MutablePair(3, false),
        executor
    )

    /**
     * Kind 25: trimFront consults the trimmer array in payload first and falls back to the
     * StackTrimmer in target.
     */
    constructor(units: Array<StackTraceTrimmer>) : this(25, units, StackTrimmer(14))

    /**
     * Kind 22: the policy is wrapped in mutable state held in target, and ensureGridState reads
     * its current value back.
     */
    constructor(owner: LayoutNode, policy: MeasurePolicy) : this(22, owner, ComposerUtils.mutableStateOf(policy))

    /**
     * Kind 0: payload is the database and target an adapter built over that same database.
     */
    constructor(database: PurchaseDatabase_Impl) : this(0, database, DatabaseAdapter(database, 0))

    /**
     * Kind 11: payload keeps the context and target stays null.
     */
    constructor(context: Context) : this(11, context, null)

    /**
     * Kind 4: params is not stored; only the scope and the handler are kept.
     */
    constructor(threadScope: PageCounter, handler: DispatchHandler, params: ConnectParams) :
            this(4, threadScope, handler)

    /**
     * Kind 8 gets a ConcurrentHashMap and every other kind gets a ConsentInitTask; getSerializer
     * reads the ConsentInitTask under kind 7 and the map otherwise, so compute is the factory used
     * for cache misses.
     */
    constructor(compute: Function1<*, *>, kind: Int) : this(kind, false) {
        when (kind) {
            8 -> {
                payload = compute
                target = ConcurrentHashMap<Any, Any>()
            }

            else -> {
                payload = compute
                target = ConsentInitTask()
            }
        }
    }

    /**
     * Kind 15: then reads the sender from target and the executor from payload; tag is not stored.
     */
    constructor(sender: ReportSender, executor: Executor, tag: String) : this(15, executor, sender)

    /**
     * Allocates per-kind state: 14 holds item records plus a sparse holder map, 17 holds two
     * atomic counters, 20 holds a list head plus a key map, 21 holds a lock map plus a lock pool,
     * 23 holds only a node vector of initial capacity 16 (target stays null), and 24 holds a
     * reference vector plus a queue. Any other kind gets two counters.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            14 -> {
                payload = IndexedMap<ItemHolder, ItemRecord>(0)
                target = SparseMap(null)
            }

            17 -> {
                payload = AtomicInteger()
                target = AtomicInteger()
            }

            20 -> {
                payload = LinkedEntry<Any?, Any?>(null)
                target = HashMap<PoolKey, LinkedEntry<Any?, Any?>>()
            }

            21 -> {
                payload = HashMap<String, WriteLock>()
                target = LockPool(11)
            }

            23 -> payload = ObjectVector(arrayOfNulls<LayoutNode>(16))

            24 -> {
                payload = ObjectVector(arrayOfNulls<Reference<*>>(16))
                target = ReferenceQueue<Any>()
            }

            else -> {
                payload = Counter(0)
                target = Counter(0)
            }
        }
    }

    /**
     * Drops a null failure silently; otherwise it builds one record from the payload value and the
     * failure and hands it to the logger in target.
     */
    fun logFailure(failure: zzjz?) {
        if (failure == null) {
            return
        }
        try {
            val builder: zzli = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zza(failure)
            (target as NavControllerState).log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same flow as logFailure, but attaches the success value through zzm instead of zza.
     */
    fun logSuccess(success: zzkd?) {
        if (success == null) {
            return
        }
        try {
            val builder: zzli = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zzm(success)
            (target as NavControllerState).log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Has no null check because the parameter type is non-null; the logger cast happens inside the
     * try, so a wrong-kind holder is only logged.
     */
    fun logEvent(event: zzlq) {
        try {
            val logger = target as NavControllerState
            val builder: zzli = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zzp(event)
            logger.log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Creates a pooled record the first time a holder is seen, then stores the post-layout info
     * and sets flag 8. A later consumeActionIfType(holder, 8) returns that info and clears the
     * flag.
     */
    fun stash(holder: ItemHolder, postInfo: ItemInfo) {
        val records = payload as IndexedMap<ItemHolder, ItemRecord>
        var record = records.get(holder)
        if (record == null) {
            // Records come from a shared pool; consumeActionIfType and removeRecord reset them and
            // release them back to it.
            record = ItemRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = postInfo
        record.flags = record.flags or 8
    }

    /**
     * Failure callback: it is forwarded only when the generator's current load is this exact
     * LoadData instance (an identity check), so callbacks from an earlier or replaced load are
     * ignored.
     */
    override fun c(exception: Exception) {
        val u = target as SourceGenerator
        val rr = payload as LoadData
        val listener = u.loadingData
        if (listener != null && listener === rr) {
            val u2 = target as SourceGenerator
            val rr2 = payload as LoadData
            val fetcher = rr2.fetcher
            u2.callback.onFetchFailed(u2.originalKey, exception, fetcher, fetcher.d())
        }
    }

    /**
     * Success callback with the same identity check as c. Cacheable non-null data is parked and
     * the callback is rescheduled; everything else goes straight to onFetchReady.
     */
    override fun f(result: Any?) {
        val u = target as SourceGenerator
        val rr = payload as LoadData
        val listener = u.loadingData
        if (listener != null && listener === rr) {
            val u2 = target as SourceGenerator
            val rr2 = payload as LoadData
            val strategy: AdListener2 = u2.helper.cacheStrategy
            // A null result always skips the cache path, whatever the strategy says.
            if (result != null && strategy.isCacheable(rr2.fetcher.d())) {
                // The data waits in dataToCache, and the callback is asked to reschedule with 2
                // rather than being told the fetch is ready.
                u2.dataToCache = result
                u2.callback.reschedule(2)
                return
            }
            val fetcher = rr2.fetcher
            u2.callback.onFetchReady(rr2.sourceKey, result, fetcher, fetcher.d(), u2.originalKey)
        }
    }

    /**
     * Unwraps the bitmap from the resource's BitmapDrawable, wraps it together with the pool from
     * payload, and lets the encoder in target write it; a resource that is not a BitmapDrawable
     * fails the cast.
     */
    override fun encodeBitmap(
        resource: Any,
        file: File,
        options: Options
    ): Boolean {
        val encoder = target as BitmapEncoder
        val bitmap: Bitmap = ((resource as Resource).get() as BitmapDrawable).bitmap
        return encoder.encode(BitmapResource(payload as BitmapPool, bitmap), file, options)
    }

    /**
     * payload is an int array in which -1 marks an empty slot. On the first call it is created
     * with max(i, 10) + 1 slots, so i = 3 gives 11 slots and i = 40 gives 41.
     */
    fun ensureCapacity(i: Int) {
        val pvrs = payload as IntArray?
        if (pvrs == null) {
            payload = IntArray(maxOf(i, 10) + 1).apply {
                Arrays.fill(this, -1)
            }
            return
        }
        // Growth doubles the old size until it exceeds i. With 11 slots and i = 30, the size goes
        // 11 to 22 to 44, the old values are copied in, and slots 11 to 43 are set to -1.
        if (i >= pvrs.size) {
            var j = pvrs.size
            while (j <= i) {
                j *= 2
            }
            val b2 = IntArray(j)
            payload = b2
            System.arraycopy(pvrs, 0, b2, 0, pvrs.size)
            val b3 = payload as IntArray
            Arrays.fill(b3, pvrs.size, b3.size, -1)
        }
    }

    /**
     * Caches one serializer per key type. Both branches turn the key into the cache key with the
     * same t(key) call.
     */
    fun getSerializer(key: KClassRef<*>): Serializer {
        return when (kind) {
            7 -> {
                // Kind 7: the entry holds its serializer through a reference that can be cleared.
                val entry = (target as ConsentInitTask).get(com.bumptech.glide.d_2.t(key)) as SoftCacheEntry
                val cached = entry.reference.get()
                ((if (cached == null) entry.getOrSet(SerializerFactory(1, this, key)) else cached) as CachedSerializer).serializer
            }

            else -> {
                val cache = target as ConcurrentHashMap<Any, Any>
                val type = com.bumptech.glide.d_2.t(key)
                var entry = cache.get(type)
                if (entry == null) {
                    // Two threads can both miss and both compute a serializer here; putIfAbsent
                    // keeps the first one stored, and the loser adopts it, so every caller gets
                    // the same cached instance.
                    entry = CachedSerializer((payload as Function1<Any?, Any?>).invoke(key) as Serializer)
                    val previous = cache.putIfAbsent(type, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                (entry as CachedSerializer).serializer
            }
        }
    }

    /**
     * Returns one value stored under key, or null. An unknown key gets an empty entry, which is
     * registered in the map so that later puts reuse it.
     */
    fun get(key: PoolKey): Any? {
        val entries = target as HashMap<PoolKey, LinkedEntry<Any?, Any?>>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            // The map keeps the key it already holds, so the caller's key is not stored and
            // offer() is called on it.
            key.offer()
        }
        // move the entry right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // After unlinking, the entry is relinked right after the head. removeLast scans from the
        // node just before the head, so entries read by get are the last to be drained.
        entry.prev = payload as LinkedEntry<Any?, Any?>
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            // Values come off the end of the list, so the most recently put value for a key is
            // returned first.
            size--
            return entry.values.removeAt(size)
        }
        return null
    }

    /**
     * Only meaningful for kind 22: it returns whatever policy the state in target holds now.
     */
    fun ensureGridState(): MeasurePolicy {
        return (target as SelectedServerState).value as MeasurePolicy
    }

    /**
     * Stack traces with at most 1024 elements are left untouched.
     */
    private val maxStackTraceLengthPerThreadMorphed: Int
        get() = 1024

    /**
     * For example, with 3000 frames, if the first trimmer cuts them to 1500 the result is still
     * above 1024, so the StackTrimmer in target trims it again.
     */
    override fun trimFront(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= maxStackTraceLengthPerThreadMorphed) return elements

        val m = payload as Array<StackTraceTrimmer>
        var f = elements
        // The loop covers only index 0, so only the first trimmer in payload is ever called. It
        // receives the original elements, not f.
        for (i in 0 until 1) {
            val trimmer = m[i]
            if (f.size <= maxStackTraceLengthPerThreadMorphed) break
            f = trimmer.trimFront(elements)
        }

        if (f.size > maxStackTraceLengthPerThreadMorphed)
            return (target as StackTrimmer).trim(f)

        return f
    }

    /**
     * Writes both values into the single pair kept in payload instead of allocating a new one,
     * then returns the executor from target, not the pair.
     */
    fun prepareKey(first: Any?, second: Any?): Any? {
        val pair = payload as MutablePair
        pair.first = first
        pair.second = second
        return target as WorkExecutor
    }

    /**
     * Kind-specific: payload must be a content capture session and target the host view. On API
     * levels below 29 it returns null without reading either slot.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return AutofillHelper.newAutofillId(payload as ContentCaptureSession, (target as View).autofillId, virtualId)
        }
        return null
    }

    /**
     * Returns the same priority, 2, for any options.
     */
    override fun getPriority(options: Options): Int {
        return 2
    }

    /**
     * Opens count empty slots at index: for example, [5,6,7,-1,...] with index 1 and count 2
     * becomes [5,-1,-1,6,7,...], and values pushed past the end of the array are dropped. It does
     * nothing if the array does not exist yet or index is beyond it.
     */
    fun releaseMarks(index: Int, count: Int) {
        val b = payload as IntArray? ?: return
        if (index >= b.size) return

        // Growing the array first makes sure index + count is inside it before the shift.
        ensureCapacity(index + count)
        val pvrs = payload as IntArray
        System.arraycopy(pvrs, index, pvrs, index + count, pvrs.size - index - count)
        Arrays.fill(payload as IntArray, index, index + count, -1)

        // Marks at or after index move up by count; marks before index stay where they are.
        val list = target as ArrayList<PositionMark>? ?: return
        for (i in list.size - 1 downTo 0) {
            (target as ArrayList<PositionMark>)[i].apply {
                if (position >= index) position += count
            }
        }
    }

    /**
     * Deletes count slots starting at index, moves the rest down, and fills the freed tail with
     * -1. Marks inside [index, end) are removed, and later ones move down: with index 2 and count
     * 3, a mark at 3 is dropped and a mark at 7 becomes 4.
     */
    fun removeMarks(index: Int, count: Int) {
        val b = payload as IntArray? ?: return
        if (index >= b.size) return

        val end = index + count
        ensureCapacity(end)
        val pvrs = payload as IntArray
        System.arraycopy(pvrs, end, pvrs, index, pvrs.size - index - count)
        val cleared = payload as IntArray
        Arrays.fill(cleared, cleared.size - count, cleared.size, -1)

        val list = target as ArrayList<PositionMark>? ?: return
        // The list is walked backwards so that removeAt does not shift marks that have not been
        // checked yet.
        for (i in list.size - 1 downTo 0) {
            val mark = (target as ArrayList<PositionMark>)[i]
            val position = mark.position
            if (position >= index) {
                if (position < end) {
                    (target as ArrayList<PositionMark>).removeAt(i)
                } else {
                    mark.position = position - count
                }
            }
        }
    }

    /**
     * Acts only on the first id attribute of the current tag; without one, nothing is parsed or
     * stored. The constraint set read from the following elements is stored in the SparseArray in
     * target under the resolved id.
     */
    fun parseXml(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSet()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            if ("id" == parser.getAttributeName(i)) {
                val attributeValue = parser.getAttributeValue(i)
                var identifier: Int
                // A value with a slash is resolved as a resource name of type id in the app
                // package; getIdentifier returns 0, not -1, when the name is missing.
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                if (identifier == -1) {
                    // Fallback for a value without a slash: the text after the first character is
                    // parsed as a number, so "x12" gives 12. A one-character value only logs an
                    // error, and the set is stored under -1.
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: Constraint? = null
                    // The loop reads events until the end of the document (1) or a closing
                    // ConstraintSet tag. Event 0 is the start of the document, 2 is a start tag
                    // and 3 is an end tag.
                    while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    val name = parser.name
                                    if ("ConstraintSet" == name) {
                                        break
                                    }
                                    if (name.equals("Constraint", ignoreCase = true) || name.equals("Guideline", ignoreCase = true)) {
                                        // A closing Constraint or Guideline tag commits the
                                        // constraint under its view id, so a Constraint, Guideline
                                        // or Barrier must already be open at that point.
                                        constraintSet.constraints.put(constraint!!.viewId, constraint)
                                        constraint = null
                                    }
                                }
                            } else {
                                // Layout, Motion, PropertySet, Transform and CustomAttribute fill
                                // the currently open constraint and throw if none is open.
                                // Guideline, Barrier and Constraint start a new one, replacing any
                                // that has not been committed.
                                when (parser.name) {
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Guideline" -> {
                                        constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser))
                                        constraint.layout.isGuideline = true
                                    }

                                    "Barrier" -> {
                                        constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser))
                                        constraint.layout.helperType = 1
                                    }

                                    "CustomAttribute" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        CustomAttribute.parse(context, parser, constraint.customAttributes)
                                    }

                                    "Constraint" -> constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser))

                                    else -> {}
                                }
                            }
                        } else {
                            // The name read at the start of the document is discarded.
                            parser.name
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse and IO errors are only printed; whatever constraints were committed
                    // before the error are still stored.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                (target as SparseArray<ConstraintSet>).put(identifier, constraintSet)
                return
            }
        }
    }

    /**
     * Continuation for a task chain. Kind 15 sends reports once settings arrive; any other kind
     * treats the result as a Boolean and submits a callable to the worker of the SdkStep in
     * target.
     */
    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            15 -> {
                val settings = result as AppSettings?
                val core = (target as ReportSender).crashCore
                val task: Task<*>
                // Null settings produce an already-completed null task, so the chain goes on
                // without sending anything.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    task = Tasks.forResult(null)
                } else {
                    // The returned task completes only after both the pending-report send and the
                    // report manager's send on the payload executor finish.
                    task = Tasks.whenAll(
                        SdkStep.sendPendingReports(core),
                        core.reportManager.sendReports(null, payload as Executor)
                    )
                }
                task as Task<Any?>
            }

            else -> {
                // A null result fails this Boolean cast.
                val flag = result as Boolean
                (target as SdkStep).worker.submitTask(TaskCallable(0, this, flag)) as Task<Any?>
            }
        }
    }

    /**
     * For kind 20 it lists entries from the head forward as {key:valueCount}, for example
     * "GroupedLinkedMap( {a:2}, {b:0} )". Every other kind falls back to the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> {
                val b = StringBuilder().append("GroupedLinkedMap( ")
                var next: LinkedEntry<Any?, Any?> = (payload as LinkedEntry<Any?, Any?>).next

                var first = false
                while (next != payload) {
                    b.append('{')
                    b.append(next.key)
                    b.append(':')
                    b.append(next.values?.size ?: 0)
                    b.append("}, ")
                    next = next.next
                    first = true
                }
                // The trailing ", " is cut only when at least one entry was printed; an empty map
                // prints "GroupedLinkedMap(  )".
                if (first) b.delete(b.length - ", ".length, b.length)
                b.append(" )")
                    .toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Returns and clears the pre info (flag 4) or post info (flag 8) of a holder, or null if the
     * holder is untracked or the flag is not set. For example, flags 12 consumed with 8 leaves
     * flags 4 and returns postInfo; consuming 4 next leaves 0 and recycles the record.
     */
    fun consumeActionIfType(r: ItemHolder, actionType: Int): ItemInfo? {
        val m = payload as IndexedMap<ItemHolder, ItemRecord>
        val index = m.indexOfKey(r)
        if (index < 0) return null

        val info = m.valueAt(index) as ItemRecord?
        if (info != null) {
            if ((info.flags and actionType) != 0) {
                // The flag is cleared before the type check, so an action type other than 4 or 8
                // that matches a set bit loses that bit and then throws.
                info.flags = info.flags and actionType.inv()
                val action: ItemInfo? = when (actionType) {
                    4 -> info.preInfo
                    8 -> info.postInfo
                    else -> throw IllegalArgumentException("Must provide flag PRE or POST")
                }
                // if no remaining flags, info can be recycled
                if ((info.flags and 0xC) == 0) {
                    // Other bits, such as the one attemptSwitch clears, do not keep a record alive
                    // once both 4 and 8 are gone.
                    m.removeAt(index)
                    info.flags = 0
                    info.preInfo = null
                    info.postInfo = null
                    ItemRecord.POOL.release(info)
                }
                return action
            }
        }
        return null
    }

    /**
     * Appends a value under key. A new key's entry is linked just before the head, which is the
     * first place removeLast looks, until a get moves the entry to the front.
     */
    fun put(key: PoolKey, value: Any?) {
        val entries = target as HashMap<PoolKey, LinkedEntry<Any?, Any?>>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // link the new entry right before the head
            val head = payload as LinkedEntry<Any?, Any?>
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // The existing entry already holds an equal key, so offer() is called on the caller's
            // key instead of storing it.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Reference-counted unlock for the lock under safeKey, which must exist and be held, or this
     * throws. For example, interestedThreads 2 drops to 1 and the lock stays mapped; 1 drops to 0
     * and the lock is unmapped.
     */
    fun release(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val found = (payload as HashMap<String, WriteLock>)[safeKey]
            Preconditions.checkNotNull(found, "Argument must not be null")
            writeLock = found!!
            val held = writeLock.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                            ", interestedThreads: " + writeLock.interestedThreads
                )
            }
            val remaining = held - 1
            writeLock.interestedThreads = remaining
            if (remaining == 0) {
                val removed = (payload as HashMap<String, WriteLock>).remove(safeKey)
                // The removed lock must be the same instance whose count reached zero; otherwise
                // the map and the counts disagree and this throws.
                if (removed!! != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                                ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val lockPool = target as LockPool
                val queue = lockPool.queue as ArrayDeque<WriteLock>
                synchronized(queue) {
                    // At most 10 unused locks are kept for reuse; extra ones are not queued.
                    if (queue.size < 10) {
                        queue.offer(removed)
                    }
                }
            }
        }
        // Unlocking happens after the holder's monitor is released, so threads waiting on the
        // write lock do not also contend for the monitor.
        writeLock.lock.unlock()
    }

    /**
     * Clears bit 1 of the holder's record; an untracked holder is ignored.
     */
    fun attemptSwitch(rr: ItemHolder) {
        val record = (payload as IndexedMap<ItemHolder, ItemRecord>).get(rr) ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Drains values from the node just before the head back toward the head and returns the first
     * value it finds. Empty entries passed on the way are unlinked, removed from the map and have
     * offer() called on their keys. It returns null once the walk reaches the head.
     */
    fun removeLast(): Any? {
        val head = payload as LinkedEntry<Any?, Any?>
        var last = head.prev
        while (true) {
            val reachedHead = last == head
            val key = last.key
            var value: Any? = null
            if (reachedHead) {
                return null
            }
            val values = last.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                value = last.values.removeAt(size)
            }
            if (value != null) {
                return value
            }
            // drop the empty entry from the list and the lookup map
            val before = last.prev
            before.next = last.next
            last.next.prev = before
            (target as HashMap<*, *>).remove(key)
            (key as PoolKey).offer()
            // last.prev still points at the predecessor after unlinking, so the walk continues
            // from there.
            last = last.prev
        }
    }

    /**
     * Scans the sparse map from its end and marks the last slot holding this holder instance as
     * DELETED with the garbage flag set, so compaction is deferred. It then removes the holder's
     * record, if any, resets it and returns it to the pool.
     */
    fun removeRecord(holder: ItemHolder) {
        val sparse = target as SparseMap
        var i = sparse.size() - 1
        while (i >= 0) {
            if (holder !== sparse.valueAt(i)) {
                i--
                continue
            }
            val values = sparse.values
            val current = values[i]
            val deleted = SparseMapMarkers.DELETED
            // A slot that is already marked deleted is left as it is and does not set the flag
            // again.
            if (current !== deleted) {
                values[i] = deleted
                sparse.garbage = true
            }
            break
        }
        val record = (payload as IndexedMap<ItemHolder, ItemRecord>).remove(holder)
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            ItemRecord.POOL.release(record)
        }
    }

    companion object {

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(holder: MultiTypeHolder): URL {
            // Builds the settings request URL from a fixed host and path, with the app id from a
            // kind 10 holder's AppInfo as a path segment and the build and display versions as
            // query parameters.
            val builder = Uri.Builder().scheme("https").authority("firebase-settings.crashlytics.com")
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = holder.payload as AppInfo
            val withSettings = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidAppInfo: AndroidAppInfo = appInfo.androidAppInfo
            val withQuery = withSettings.appendQueryParameter("build_version", androidAppInfo.buildVersion)
                .appendQueryParameter("display_version", androidAppInfo.versionName)
            return URL(withQuery.build().toString())
        }

        /**
         * DEFINED_BY_JAVASCRIPT is rejected unless the impression owner is JavaScript.
         */
        @JvmStatic
        fun createForCreativeType(creativeType: CreativeType, owner: ImpressionOwner): MultiTypeHolder {
            if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner != ImpressionOwner.JAVASCRIPT) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            // Uses the swapping constructor, so owner ends up in payload and creativeType in
            // target.
            return MultiTypeHolder(29, creativeType, owner, false)
        }

        /** Decodes an animated image at the requested size. */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: Options): DrawableResource {
            // The listener receives the requested width, height and options when the decoder
            // reports the source size.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, DecodeSizeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                // Any drawable that is not animated, a static image for example, is turned into an
                // IOException instead of being returned.
                throw IOException("Received unexpected drawable type for animated image, failing: " + drawable)
            }
            return DrawableResource(drawable, 2)
        }

        /** Notifies the position-aware modifier nodes of an idle, placed node, then does the same for its children. */
        @JvmStatic
        fun resetOverlayState(node: LayoutNode) {
            // Only attached nodes are visited; a detached node and its whole subtree are skipped.
            if (node.attachCount > 0) {
                val state = node.layoutDelegate.layoutState
                val idle = LayoutState.Idle
                var i = 0
                if (state == idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.deactivated && node.isPlaced()) {
                    val firstNode = node.nodes.head as ModifierNode
                    // Bit 0x100 of aggregateKindSet shows that some modifier from this node onward
                    // has the kind being dispatched, so the chain walk is skipped when it is
                    // unset.
                    if ((firstNode.aggregateKindSet and 0x100) != 0) {
                        var g1: ModifierNode? = firstNode
                        while (g1 != null) {
                            if ((g1.kindSet and 0x100) != 0) {
                                var o: ModifierNode? = g1
                                var list: ObjectVector<ModifierNode>? = null
                                while (o != null) {
                                    if (o is GlobalPositionAwareNode) {
                                        o.onPositioned(NodeUtils.requireCoordinator(o, 256))
                                    } else if ((o.kindSet and 0x100) != 0 && o is DelegatingNode) {
                                        // A delegating node's matching delegates are followed.
                                        // With exactly one, o moves to it and the loop continues
                                        // without using the stack; with more, they are pushed onto
                                        // list and popped one by one.
                                        var curr: ModifierNode? = o.delegate
                                        var count = 0
                                        while (curr != null) {
                                            if ((curr.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    o = curr
                                                } else {
                                                    if (list == null) {
                                                        list = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    // When a second match turns up, the first one still
                                                    // held in o is moved onto the stack as well, so no
                                                    // match is lost.
                                                    if (o != null) {
                                                        list.add(o)
                                                        o = null
                                                    }
                                                    list.add(curr)
                                                }
                                            }
                                            curr = curr.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    o = NodeUtils.pop(list)
                                }
                            }
                            // Stops the chain walk once no later modifier carries the bit.
                            if ((g1.aggregateKindSet and 0x100) == 0) break
                            g1 = g1.child
                        }
                    }
                }
                // The flag is cleared for every attached node, whether or not it met the
                // conditions for dispatch, and its children are then visited in turn.
                node.needsPositionedDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                while (i < size) {
                    resetOverlayState(content[i] as LayoutNode)
                    i++
                }
            }
        }

        /** Pre-encodes each name as a quoted JSON string. */
        @JvmStatic
        fun optionsOf(vararg names: String): MultiTypeHolder {
            // Any IOException from the buffer is rethrown as an AssertionError.
            try {
                val byteStrings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped text between two escapes is copied in one range write rather
                        // than character by character.
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Reads away the first byte written for this name, so the stored ByteString
                    // holds the escaped text plus the closing byte, and the buffer is empty for
                    // the next name.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                // The names are cloned, so later changes to the caller's vararg array do not reach
                // the holder.
                val copy = names.clone()
                AwaitItemOrTimeoutContinuation.VALUE
                // Builds a kind 1 holder with the copied names in payload and the encoded forms,
                // kept in the same order, in target.
                return MultiTypeHolder(1, copy, NavDestination.of(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
