/*
 * Collects many unrelated helpers behind one class that implements many interfaces. The integer
 * `kind` picks the behaviour only in `create()`. The companion object builds calendar item styles
 * and typefaces, packs EDIFACT values into bytes, looks up subscription prices in
 * `PurchaseCatalog`, and tests device types. The instance methods resolve weighted font families,
 * trim repeated stack frames, and encode Data Matrix EDIFACT runs through `packChunk`. They also
 * feed ByteBuffers to media readers, write GIF bytes to a file, build ViewModels and rewrap named
 * Firebase-style components. The only shared mutable state is the `instance` slot, which starts as
 * null and is never set within this class.
 */
package app.style

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import border.BorderStrokes

import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.ProductPriceInfo
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar

import components.RegistrarProcessor
import datamatrix.CodewordEncoder
import datamatrix.SymbolInfo
import device.DeviceType
import encoder.EncodeOptions
import encoder.FileEncoder
import encoding.EncoderContext
import events.UpdateListener
import factories.NamedFactory
import font.FontFamilyName
import font.FontWeight
import font.TypefaceProvider
import gif.FrameLoader
import gif.GifImage
import host.HostState
import manager.LifecycleHook
import manager.LifecycleListener
import manager.ListenerRegistry
import mapping.ValueMapper
import pool.PoolFactory
import product.PricingPhase
import product.ProductInfo
import product.SubscriptionOffer
import purchase.PurchaseCatalog
import registry.ComponentSpec
import resource.PooledResource
import resource.ResourceHolder
import resources.ImageResources
import signing.SignatureSource
import styleable.Styleables
import text.StringResources
import trace.StackTrimmer
import typeface.BorderHelper
import util.BufferUtils
import video.ByteBufferDataSource
import video.MediaInitializer
import work.Block

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

import kotlin.reflect.KClass

/**
 * `kind` is fixed at construction and only `create()` reads it. The secondary constructors store
 * 16 and 22, and `createCalendarItemStyle` builds kind 23.
 */
open class StyleUtils(@JvmField val kind: Int) : ValueMapper, RegistrarProcessor, SignatureSource, kotlin.coroutines.f_2,
    SuccessContinuation<Void?, Boolean>, PoolFactory, CodewordEncoder, UpdateListener, MediaInitializer, FileEncoder,
    StackTrimmer, ViewModelProvider.Factory, ListenerRegistry, LifecycleHook, TypefaceProvider {

    /**
     * The block is not stored; the only effect of this constructor is kind 16.
     */
    constructor(block: Block) : this(16)

    /**
     * Neither argument is kept; the instance only records kind 22.
     */
    constructor(state: HostState, owner: androidx.fragment.app.b0_2) : this(22)

    companion object {
        @JvmField
        var instance: StyleUtils? = null

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): StyleUtils {
            // The condition is false only for a resource id of 0, so the message describes exactly
            // that rejected case, checked before any attributes are read.
            BorderStrokes.check("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            // The numbers passed to the getters below are positions in
            // `Styleables.calendarItemStyle`. Position 1 is read as the right inset and position 2
            // as the top, so the array order is not the `Rect` argument order.
            val array: TypedArray = context.obtainStyledAttributes(styleResId, Styleables.calendarItemStyle)
            val insetLeft = array.getDimensionPixelOffset(0, 0)
            val insetTop = array.getDimensionPixelOffset(2, 0)
            val insetRight = array.getDimensionPixelOffset(1, 0)
            val insetBottom = array.getDimensionPixelOffset(3, 0)
            // Each inset defaults to 0 when its attribute is absent from the style.
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ImageResources.colorStateList(context, array, 4)
            ImageResources.colorStateList(context, array, 9)
            ImageResources.colorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeAppearance.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), DefaultCornerSize(0)).build()
            // The array must not be read after `recycle`, so every attribute access comes before
            // this line. The later checks use the copied `Rect` values.
            array.recycle()
            val style = StyleUtils(23)
            // Each inset is checked separately, in the order left, top, right, bottom.
            BorderStrokes.checkInset(insets.left)
            BorderStrokes.checkInset(insets.top)
            BorderStrokes.checkInset(insets.right)
            BorderStrokes.checkInset(insets.bottom)
            return style
        }

        @JvmStatic
        fun createTypeface(family: String?, weight: FontWeight, style: Int): Typeface {
            // A fast path for plain requests. Style 0, normal weight and a null or empty family
            // return `Typeface.DEFAULT` without converting any style.
            if (style == 0 && weight == FontWeight.Normal && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = BorderHelper.styleFor(weight, style)
            // An empty family is treated like null, so "" falls through to `defaultFromStyle` with
            // the combined style.
            if (family != null && family.length != 0) {
                return Typeface.create(family, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        // Packs up to four 6-bit EDIFACT values into up to three bytes
        @JvmStatic
        fun packChunk(sb: StringBuilder): String {
            // The result is one byte for 1 value, two bytes for 2 values and three bytes for 3 or
            // 4 values. Characters after the fourth are ignored.
            val length = sb.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val c1 = sb[0].code
            val c2 = if (length >= 2) sb[1].code else 0
            val c3 = if (length >= 3) sb[2].code else 0
            var c4 = 0
            if (length >= 4) {
                c4 = sb[3].code
            }
            // The 24-bit value holds the four 6-bit values in order. For the values 1, 2, 3 and 4
            // it gives 270532, which splits into the bytes 4, 32 and 196.
            val i = (c1 shl 18) + (c2 shl 12) + (c3 shl 6) + c4
            val actual = (i shr 16 and 0xff).toChar()
            val actual2 = (i shr 8 and 0xff).toChar()
            val actual3 = (i and 0xff).toChar()
            val result = StringBuilder(3)
            result.append(actual)
            if (length >= 2) result.append(actual2)
            if (length >= 3) result.append(actual3)
            return result.toString()
        }

        @JvmStatic
        fun findSubscriptionPrice(basePlanId: String, offerId: String?): ProductPriceInfo? {
            // Any exception in the search, such as a failed cast or a plan with no pricing phases
            // (`first()` on an empty list), ends the search. Control then goes to the not-found
            // path below.
            try {
                @Suppress("UNCHECKED_CAST")
                for (product in PurchaseCatalog.products() as List<ProductInfo>) {
                    // Only products of type "subs" are searched, and the first matching offer
                    // wins.
                    if (product.productType == "subs") {
                        val offers = product.subscriptionOffers
                        if (offers != null) {
                            for (item in offers) {
                                val offer = item as SubscriptionOffer
                                // A null `offerId` matches only offers that have no offer id of
                                // their own. A non-null one needs an exact match.
                                val offerMatches = if (offerId != null) offer.offerId == offerId else offer.offerId == null
                                val pricingPhases = offer.pricingPhases
                                if (offer.basePlanId == basePlanId && offerMatches) {
                                    val productPriceInfo = ProductPriceInfo()
                                    productPriceInfo.title = product.title
                                    productPriceInfo.type = product.productType
                                    productPriceInfo.productId = product.productId
                                    productPriceInfo.basePlanId = offer.basePlanId
                                    val offerIdValue = offer.offerId
                                    // A missing offer id is stored as an empty string.
                                    productPriceInfo.offerId = offerIdValue ?: ""
                                    val phases = pricingPhases.phases as ArrayList<*>
                                    // Price, micros, currency and billing period all come from the
                                    // first pricing phase only.
                                    productPriceInfo.price = (phases.first() as PricingPhase).formattedPrice
                                    productPriceInfo.priceMicro = (phases.first() as PricingPhase).priceAmountMicros
                                    productPriceInfo.currencyCode = (phases.first() as PricingPhase).currencyCode.toString()
                                    productPriceInfo.duration = (phases.first() as PricingPhase).billingPeriod
                                    return productPriceInfo
                                }
                            }
                        }
                    }
                }
            } catch (unused: Exception) {
            }
            // This path is reached both when no offer matches and when the search threw. In either
            // case the listener, if one is set, gets `PRODUCT_NOT_EXIST` and the result is null.
            com.bumptech.glide.c_2.G("SUBS Product Price not found for basePlanId = $basePlanId, offerId = $offerId, because product is missing")
            val billingListener = PurchaseCatalog.listener
            billingListener?.onError(ErrorType.PRODUCT_NOT_EXIST)
            return null
        }

        @JvmStatic
        fun isCompactDevice(deviceConfiguration: DeviceType): Boolean {
            val ordinal = deviceConfiguration.ordinal
            // The check depends on the enum's declaration order: only the constants at ordinals 1
            // and 3 count as compact, so reordering `DeviceType` changes the result.
            if (ordinal != 1 && ordinal != 3) {
                return false
            }
            return true
        }
    }

    override fun createDefault(fontWeight: FontWeight, style: Int): Typeface {
        // With a null family, normal weight and style 0, this returns `Typeface.DEFAULT` through
        // the fast path.
        return createTypeface(null, fontWeight, style)
    }

    override fun apply(o: Any?): Any? {
        // Any argument that is not a `zzlk` makes the cast throw `ClassCastException`.
        return (o as zzlk).zzh()
    }

    override fun addListener(listener: LifecycleListener) {
        // The listener is started at once and no reference is kept, so `removeListener` has
        // nothing to undo.
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun create(): Any {
        // Each call returns a new object: `PooledResource` for kind 9 and an empty `ArrayList` for
        // every other kind.
        return when (kind) {
            9 -> PooledResource()
            else -> ArrayList<Any?>()
        }
    }

    override fun attach() {}

    override fun onUpdate(code: Int, value: Any?) {}

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val gif = (data as ResourceHolder).get() as GifImage
        try {
            // `asReadOnlyBuffer` shares the decoder's bytes but has its own position, so writing
            // the file leaves the source buffer's position unchanged.
            BufferUtils.toFile((gif.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            // An IOException becomes a false result. The warning is logged only when that level is
            // enabled for the "GifEncoder" tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Forwards to the `Class` overload with the same extras; that overload then ignores them.
        return create(com.bumptech.glide.d_2.t(modelClass) as Class<T>, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every ViewModel comes from `StringResources.createViewModel`. The cast is unchecked, so
        // a wrong type shows up only where the caller uses the result.
        return StringResources.createViewModel(modelClass) as T
    }

    override fun createNamed(name: FontFamilyName, fontWeight: FontWeight, style: Int): Typeface {
        // Picks the platform variant of the named family from the hundreds digit of the weight
        val i = fontWeight.weight / 100
        // The weight is divided by 100, so 350 gives 3 and selects the light variant, and 1000
        // gives 10 and selects black. Weights of 1100 and above fall to the plain family.
        val familyName = if (i in 0..1) {
            "${name.name}-thin"
        } else if (i in 2..3) {
            "${name.name}-light"
        } else if (i == 4) {
            // Weights from 400 to 499 use the family name without a suffix.
            name.name
        } else if (i == 5) {
            "${name.name}-medium"
        } else if (i in 6..7) {
            // Weights from 600 to 799 also use the plain name, because no variant is chosen for
            // them.
            name.name
        } else if (i in 8..10) {
            "${name.name}-black"
        } else {
            name.name
        }
        var typeface: Typeface? = null
        // The name is empty only when `name.name` is empty, since every suffixed branch adds text.
        if (familyName.length != 0) {
            // With a suffix, this asks the platform for a family such as "name-light" in the
            // requested style.
            val candidate = createTypeface(familyName, fontWeight, style)
            // A family that resolves to the default typeface is treated as unavailable
            if (candidate != Typeface.create(Typeface.DEFAULT, BorderHelper.styleFor(fontWeight, style)) &&
                candidate != createTypeface(null, fontWeight, style)
            ) {
                typeface = candidate
            }
        }

        if (typeface == null) {
            // Fallback: the plain family in the weight's style. For example, a missing "name-thin"
            // becomes "name".
            return createTypeface(name.name, fontWeight, style)
        }

        return typeface
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The extras are ignored, so creation depends on the class alone.
        return create(modelClass)
    }

    // Collapses repeated runs of frames, keeping at most ten copies of each run
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Stores the index at which each frame was last seen as the start of a step. Frames inside
        // a skipped or copied chunk are not recorded, so they keep older indices.
        val lastIndex = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndex[element]
            var next = index
            var repeated = false
            if (previous != null) {
                // The gap back to the earlier sighting is taken as the length of a possible
                // repeating chunk.
                val distance = index - previous
                // The bound check stops the comparison below from reading past the end of the
                // array.
                if (index + distance <= elements.size) {
                    var offset = 0
                    while (offset < distance && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= distance) {
                        // Take A B A B A B C: each later "A B" is copied while `repeats` counts
                        // up. The original plus nine copies are kept, and further matching chunks
                        // are skipped.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, distance)
                            count += distance
                            repeats++
                        }
                        // Continues just after the chunk, whether it was copied or dropped.
                        next = distance - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
                next = index
            }
            lastIndex[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // The trimmed copy is returned only when something was removed. Otherwise the caller gets
        // the same input array back.
        if (count < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any) {
        val buffer = data as ByteBuffer
        // The data must be a ByteBuffer, or the cast throws before the extractor is touched.
        extractor.setDataSource(ByteBufferDataSource(buffer))
    }

    // EDIFACT encoding of the message into the context's codewords
    override fun encode(context: EncoderContext) {
        val message = context.message
        val codewords = context.codewords as StringBuilder
        val buffer = StringBuilder()
        while (true) {
            if (!context.hasMoreCharacters()) {
                break
            }
            val ch = context.currentChar()
            // Values 32 to 63 go in unchanged. Values 64 to 94 are lowered by 64, so '@' becomes 0
            // and '^' becomes 30.
            if (ch in 32..63) {
                buffer.append(ch.toChar())
            } else {
                // Values below 32 or above 94 are passed to `StringResources.illegalCharacter`.
                if (ch < 64 || ch > 94) {
                    StringResources.illegalCharacter(ch.toChar())
                }
                buffer.append((ch - 64).toChar())
            }
            context.pos++
            if (buffer.length < 4) {
                continue
            }
            // Every four buffered values become three codewords and are removed from the buffer,
            // so at most three values are left over.
            codewords.append(packChunk(buffer))
            buffer.delete(0, 4)
            // EDIFACT continues only while the look-ahead returns 4. Any other answer records mode
            // 0 as the next encoding and leaves the loop.
            if (StringResources.lookAheadTest(message, context.pos, 4) != 4) {
                context.newEncoding = 0
                break
            }
        }
        var restInAscii = true
        // Value 31 is the EDIFACT unlatch in Data Matrix and is packed together with any leftover
        // values.
        buffer.append('\u001f')
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }
            // Only the unlatch is buffered here. If the remaining characters fit the free
            // codewords and at most 2 are free, it is dropped. For example, a capacity of 12 with
            // 10 codewords used and 2 characters left returns at once.
            if (count == 1) {
                context.updateSymbolInfo(codewords.length)
                var available = (context.symbolInfo as SymbolInfo).dataCapacity - codewords.length
                val remaining = message.length - context.skipAtEnd - context.pos
                if (remaining > available) {
                    context.updateSymbolInfo(codewords.length + 1)
                    available = (context.symbolInfo as SymbolInfo).dataCapacity - codewords.length
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            // Up to three leftovers plus the unlatch make at most four values.
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // `restChars` counts the leftover characters without the unlatch.
            val restChars = count - 1
            val encoded = packChunk(buffer)
            // More input, or three leftovers, forces the packed tail to be written.
            if (context.hasMoreCharacters() || restChars > 2) {
                restInAscii = false
            }
            // When one or two characters are left and the symbol sized for them still has 3 or
            // more free codewords, the symbol grows by the packed length and the packed form is
            // written.
            if (restChars <= 2) {
                context.updateSymbolInfo(codewords.length + restChars)
                if ((context.symbolInfo as SymbolInfo).dataCapacity - codewords.length >= 3) {
                    context.updateSymbolInfo(codewords.length + encoded.length)
                    restInAscii = false
                }
            }
            // Otherwise the symbol choice is cleared and `pos` steps back by `restChars`, so the
            // following encoder handles those characters again.
            if (restInAscii) {
                context.symbolInfo = null
                context.pos -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // Runs on every exit, including the early returns and thrown exceptions.
            context.newEncoding = 0
        }
    }

    override fun encodeStrategy(options: EncodeOptions): Int {
        // Returns 1 whatever the options are.
        return 1
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any) {
        val buffer = data as ByteBuffer
        // As with the extractor, a non-ByteBuffer argument fails the cast before any source is
        // set.
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // NameNotFoundException propagates when the package is not installed, and the returned
        // array can be null.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun then(result: Void?): Task<Boolean> {
        // The input is ignored; the result is always a task already completed with true.
        return Tasks.forResult(true)
    }

    fun collectComponents(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<ComponentSpec>) {
            var current = component
            val name = component.name
            if (name != null) {
                // A named component is rebuilt with every field unchanged except the factory,
                // which becomes a `NamedFactory` wrapping the name and the original spec. Unnamed
                // components are added as they are.
                val factory = NamedFactory(10, name, component)
                current = ComponentSpec(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }
}
