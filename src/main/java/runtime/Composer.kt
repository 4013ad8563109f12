/*
 * Renames Compose runtime types and composer members so that calling code can use them under its
 * own names. The typealiases add no new types: Composer, UiComposer, GroupComposer and
 * ComposerHandle are all the runtime's Composer, and the state and local-map names resolve to the
 * runtime's own types. The extension functions forward to Composer members, sometimes with
 * arguments swapped: shouldExecute and the two-argument skipping take (flags, parametersChanged)
 * and call the member as (parametersChanged, flags). Ends must pair with their starts; end,
 * endNode and endGroup all route through one flag test.
 */
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi

/**
 * The Compose runtime's types under the names that the compiled-form files use, and the composer
 * members that they call under other names. A file that calls those members imports them
 * (`import runtime.*`).
 */
typealias Composer = androidx.compose.runtime.Composer

/** `p2 as UiComposer`: the composer argument of a (scope, Composer, Int) content lambda. */
typealias UiComposer = androidx.compose.runtime.Composer

/** `second as GroupComposer`: the composer argument of a kind switch, then shouldExecute on it. */
typealias GroupComposer = androidx.compose.runtime.Composer

/** `(ComposerHandle, Int) -> Unit` restart lambda, passed on as the composer of Card. */
typealias ComposerHandle = androidx.compose.runtime.Composer

/**
 * Keeps the type parameter, so a MutableState<Boolean> named here is the runtime's
 * MutableState<Boolean>, and reads and writes of value go through the snapshot system.
 */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/**
 * A read-only view: any MutableState, including the MutableValue and MutableValueState aliases
 * below, can be passed where this type is expected.
 */
typealias State<T> = androidx.compose.runtime.State<T>

/** Holds a MutableState passed in and is only read through value. */
typealias ObservableState = androidx.compose.runtime.State<*>

/** Made by mutableStateOf(false) and passed on as constraint layout's remeasure requester. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Boolean>

/** The remeasure requester parameter (remeasureRequesterState) and the focus flags: mutableStateOf(false). */
typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>

/**
 * The runtime's FloatState, whose floatValue is read without boxing; the floatValue() extension
 * below just returns that property.
 */
typealias FloatState = androidx.compose.runtime.FloatState

/** `(captured as IntHolder).intValue()`, reported as progress: an IntState. */
typealias IntHolder = androidx.compose.runtime.IntState

/** A composition local read with composer.consume. */
typealias LocalKey = CompositionLocal<*>

/** What composer.currentCompositionLocalMap gives, set on the layout node. */
typealias LocalMap = CompositionLocalMap

/** What composer.currentCompositionLocalMap gives, set on the layout node. */
typealias CompositionLocals = CompositionLocalMap

/** The type of Composer.Empty (declared as Any). */
typealias EmptySlot = Any

/** Holders of Composer.Empty, the marker that rememberedValue gives for an empty slot. */
typealias ComposerDefaults = ComposerCompanion
/**
 * Composers, ComposerConstants, Slots and SlotMarkers, like ComposerDefaults, all name the one
 * ComposerCompanion object, so empty and EMPTY read the same Composer.Empty under any of them.
 */
typealias Composers = ComposerCompanion
typealias ComposerConstants = ComposerCompanion
typealias Slots = ComposerCompanion
typealias SlotMarkers = ComposerCompanion

/** Other names of the runtime's static helpers. */
typealias ComposeRuntime = ComposerUtils
/**
 * RuntimeHelpers, StateFactory, Updater, NodeUpdates and RuntimeUtils all name the Java class
 * ComposerUtils, so a call through any of them reaches the same static method.
 */
typealias RuntimeHelpers = ComposerUtils
typealias StateFactory = ComposerUtils
typealias Updater = ComposerUtils
typealias NodeUpdates = ComposerUtils
typealias RuntimeUtils = ComposerUtils

/**
 * Closes the group or node opened last: end(true) after startNode/startReusableNode with
 * createNode/useNode, end(false) after startReplaceGroup/startReplaceableGroup (ComposerImpl's
 * end(isNode), reached through endNode and endReplaceGroup).
 */
fun Composer.end(isNode: Boolean) {
    // true calls endNode and false calls endReplaceGroup, so the flag must match what was opened.
    // A node from startNode or startReusableNode needs true; a replace group needs false.
    // endNode(Boolean) and endGroup below land here too, so all three names behave alike.
    if (isNode) endNode() else endReplaceGroup()
}

/** endNode(true) closes the node from startNode ("startNode and endNode calls must stay paired"). */
fun Composer.endNode(isNode: Boolean) = end(isNode)

/** shouldExecute(changed and 1, (changed and 3) != 2): the real one takes (parametersChanged, flags). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** `(changed and 0xb) == 2 && composer.isSkipping()`, then skipToGroupEnd. */
fun Composer.isSkipping(): Boolean = skipping

/** `(changed and 0xb) == 2 && composer.skipping()`, then skipToGroupEnd. */
fun Composer.skipping(): Boolean = skipping

/** The else branch of shouldExecute ("the composer reports it may skip"). */
fun Composer.skip() = skipToGroupEnd()

/** `(changed and 1) != 0 && !composer.defaultsInvalid()` between startDefaults and endDefaults. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The local map set on the layout node with setCompositionLocalMap. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The local map set on the layout node with setCompositionLocalMap. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The local map set on the layout node with setLocals. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** `if (composer.changedLong(fontSize)) 256 else 128` in a $dirty computation. */
fun Composer.changedLong(value: Long): Boolean = changed(value)

/** `if (composer.changedBoolean(showPro)) 32 else 16` in a $dirty computation. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** `val ambientScope = composer.localMap()`, set on the layout node with setLocalMap. */
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

/** `composer.compositionId.hashCode()`, written to the node with setCompositeKeyHash: the composite key hash code. */
val Composer.compositionId: Long
    get() = compositeKeyHashCode

/** `(pagerState.position.index as IntValueState).intValue()`: an IntState read. */
fun IntState.intValue(): Int = intValue

/** `(pageCounter.scrollPosition.offsetFraction as FloatValueState).floatValue()`: a FloatState read. */
fun FloatState.floatValue(): Float = floatValue

/**
 * `if (composer.skipping(changed and 1, (changed and 3) != 2)) { body } else skipToGroupEnd()`:
 * runs the body when true, so shouldExecute(parametersChanged, flags) with its arguments swapped.
 */
fun Composer.skipping(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** `composer.compositeKeyHash.hashCode()`, written to the node with the key hash setter: the composite key hash code. */
val Composer.compositeKeyHash: Long
    get() = compositeKeyHashCode

/** `val locals = composer.currentComposition()`, set on the layout node right after the measure policy: the local map. */
fun Composer.currentComposition(): CompositionLocalMap = currentCompositionLocalMap

/** `endGroup(true)` closes a node from startNode/createNode/useNode, `endGroup(false)` a replace group. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)
