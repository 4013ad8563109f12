@file:OptIn(ExperimentalSerializationApi::class)

package app.tunnel.ui

import androidx.compose.ui.focus.FocusState
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** `state.setValue(source.g())` (ComposeHelpers.bindValue, the focus listeners): whether the element itself has focus. */
fun FocusState.g(): Boolean = isFocused

/**
 * `receiver.A(value)` (ComposeHelpers.isTargetVisible, a write$Self prologue): shouldEncodeElementDefault
 * without its element index, which no served encoder reads (the default gives true, the protobuf
 * encoder its encodeDefaults), so 0 stands in; a null descriptor throws as the encoders' own check would.
 */
fun CompositeEncoder.A(descriptor: SerialDescriptor?): Boolean = shouldEncodeElementDefault(descriptor!!, 0)
