/*
 * A function object whose integer kind, fixed at construction, picks one of many small bodies,
 * each casting its single argument to the type that body expects. Results vary by kind: Unit,
 * null, a Boolean, a newly built object, or a thrown error. Kinds 4 and 8 read values from a
 * composition scope through ComposerUtils.currentValue, so they need a scope that provides those
 * locals. Kinds 14 and 15 resolve a serializer for a class reference with a fallback, while kinds
 * 13 and 27 fill a serial descriptor builder.
 */
package app.lambdas

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.d_2
import com.example.vpn.domain.model.ServerCities
import composition.ComposerUtils
import composition.CompositionScope
import descriptors.SerialDescriptorBuilder
import app.ui.dispatch.DeviceTypeHolder
import app.ui.dispatch.HandheldDevice
import app.ui.dispatch.TelevisionDevice
import errors.ErrorFactory
import events.UnitEvent
import flow.FlowItem
import focus.FocusRequestHolder
import focusscope.FocusPropertiesScope
import json.JsonEntryValue
import json.SerialDescriptorBlock
import jsonoutput.JsonStringWriter
import layout.LayoutDirectionHolder
import locale.ContentLocale
import platform.PlatformCheck
import reflection.KClassRef
import resources.ImageResources
import scroll.ContentViewLocals
import scroll.ScrollStateChangeListener
import scroll.ScrollStateHolder
import scroll.TimeoutBlock
import serializers.SerializerBase
import serializers.SerializerFactory
import serializers.SerializerLazy
import app.coroutines.AppTagHolder
import app.coroutines.ServerConfigState
import app.coroutines.ServerInfo
import app.coroutines.ServerInfoLocal
import app.coroutines.ServerSelectedEvent
import app.home.ConstantSupplier

/**
 * Runs one of several small lambda bodies, selected by [kind].
 */
class SwitchLambda(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Ignores its argument and fixes kind to 13, the body that sets the builder's entries to an
     * empty list.
     */
    constructor(serializerFactory: SerializerFactory) : this(13)

    /**
     * Because kind is a val, each instance acts as one fixed lambda. Any kind not listed, such as
     * 29 or -1, reaches the else branch, which requires an Int and returns null. A mismatched
     * argument type fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val scope = p1 as FocusPropertiesScope
            // Marks the element in this focus scope as not focusable.
            scope.setFocusable(false)
            Unit
        }
        1 -> {
            val holder = p1 as FocusRequestHolder
            holder.requestFocus()
            Unit
        }
        2 -> {
            // The cast only checks the argument's type; this body has no other effect and yields
            // Unit, like the other cast-only kinds.
            p1 as UnitEvent
            Unit
        }
        3 -> {
            p1 as Long
            Unit
        }
        4 -> {
            val scope = p1 as CompositionScope
            val companion = AppTagHolder.tag
            val localCompositionLocal = LocalContext
            val context = ComposerUtils.currentValue(scope, localCompositionLocal) as Context
            val rememberedValue = ComposerUtils.currentValue(scope, LayoutDirectionHolder.localContentLocale) as ContentLocale
            // The server info may be missing from the composition, and in that case no config
            // state is built and null is returned.
            val serverInfo = ComposerUtils.currentValue(scope, ServerInfoLocal.local) as ServerInfo?
            if (serverInfo != null) {
                // Builds the config state from the current context, the content locale and both
                // halves of the server info.
                ServerConfigState(
                    context,
                    rememberedValue,
                    serverInfo.first,
                    serverInfo.second,
                )
            } else {
                null
            }
        }
        5 -> {
            val holder = p1 as ScrollStateHolder
            val listener = ScrollStateChangeListener.instance
            // Read for its side effects only; the value is not used.
            val property = TimeoutBlock.properties[1]
            // Hands the holder and the shared listener instance to the style action's assign.
            ContentViewLocals.styleAction.assign(holder, listener)
            Unit
        }
        6 -> {
            val intValue = p1 as Int
            ServerSelectedEvent(intValue)
        }
        7 -> {
            p1 as ServerCities
            Unit
        }
        8 -> {
            val scope = p1 as CompositionScope
            val localCompositionLocal = LocalContext
            val context = ComposerUtils.currentValue(scope, localCompositionLocal) as Context
            // Without the leanback feature the handheld instance is returned, and with it the
            // television instance.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                val extended = DeviceTypeHolder.instance
                HandheldDevice.instance
            } else {
                TelevisionDevice.instance
            }
        }
        9 -> {
            val item = p1 as FlowItem
            // Accepts every flow item without looking at it.
            true
        }
        10 -> {
            p1 as Long
            Unit
        }
        11 -> {
            val flowItem = p1 as FlowItem
            // Filters on the item's type, so type 1 gives true and type 2 gives false.
            flowItem.type != 2
        }
        12 -> {
            p1 as Float
            Unit
        }
        13 -> {
            val builder = p1 as SerialDescriptorBuilder
            builder.entries = emptyList()
            Unit
        }
        14 -> {
            val kClassRef = p1 as KClassRef
            val serializer = d_2.V(kClassRef)
            // A non-null result from d_2.V is returned as is. Otherwise a lazy serializer is
            // created only when PlatformCheck accepts the class, and null is returned when it does
            // not.
            serializer ?: if (PlatformCheck.isSupported(kClassRef)) SerializerLazy(kClassRef) else null
        }
        15 -> {
            val kClassRef = p1 as KClassRef
            val serializer: SerializerBase? = d_2.V(kClassRef)
                ?: if (PlatformCheck.isSupported(kClassRef)) SerializerLazy(kClassRef) else null
            // Uses the same resolution as kind 14, but a non-null serializer is passed through
            // ImageResources.wrap before it is returned. A null result stays null.
            if (serializer != null) ImageResources.wrap(serializer) else null
        }
        16 -> {
            p1 as SerialDescriptorBuilder
            Unit
        }
        17 -> {
            p1 as UnitEvent
            Unit
        }
        18 -> {
            p1 as UnitEvent
            Unit
        }
        19 -> {
            p1 as UnitEvent
            Unit
        }
        20 -> {
            p1 as UnitEvent
            Unit
        }
        21 -> {
            // Kinds 21 to 25 never return normally; each throws the error that ErrorFactory builds
            // from the argument.
            throw ErrorFactory.create(p1)
        }
        22 -> {
            throw ErrorFactory.create(p1)
        }
        23 -> {
            throw ErrorFactory.create(p1)
        }
        24 -> {
            throw ErrorFactory.create(p1)
        }
        25 -> {
            throw ErrorFactory.create(p1)
        }
        26 -> {
            p1 as UnitEvent
            Unit
        }
        27 -> {
            val builder = p1 as SerialDescriptorBuilder
            val descriptorSupplier = ConstantSupplier(3)
            // Adds five named elements, JsonPrimitive through JsonArray. Each one gets a
            // descriptor block over its own ConstantSupplier.
            SerialDescriptorBuilder.addElement(builder, "JsonPrimitive", SerialDescriptorBlock(descriptorSupplier))
            val descriptorSupplier2 = ConstantSupplier(4)
            SerialDescriptorBuilder.addElement(builder, "JsonNull", SerialDescriptorBlock(descriptorSupplier2))
            val descriptorSupplier3 = ConstantSupplier(5)
            SerialDescriptorBuilder.addElement(builder, "JsonLiteral", SerialDescriptorBlock(descriptorSupplier3))
            val descriptorSupplier4 = ConstantSupplier(6)
            SerialDescriptorBuilder.addElement(builder, "JsonObject", SerialDescriptorBlock(descriptorSupplier4))
            val descriptorSupplier5 = ConstantSupplier(7)
            SerialDescriptorBuilder.addElement(builder, "JsonArray", SerialDescriptorBlock(descriptorSupplier5))
            Unit
        }
        28 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonEntryValue
            // Writes the key through appendQuoted, then a colon, then the value's string form from
            // append.
            StringBuilder().apply {
                JsonStringWriter.appendQuoted(this, key)
                append(':')
            }.append(value).toString()
        }
        else -> {
            // Fallback for unlisted kinds: the argument must be an Int, and the result is null.
            p1 as Int
            null
        }
    }
}
