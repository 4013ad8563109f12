package app.runtime

/** The Compose runtime's names under the app.runtime package (the same joins as package runtime). */
typealias Composer = androidx.compose.runtime.Composer

/** `remeasureState as MutableValue`, made by stateOf(false), passed as constraint layout's remeasure requester. */
typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>

/** `val empty = SlotMarkers.empty`: Composer.Empty. */
typealias SlotMarkers = runtime.ComposerDefaults

/** update(composer, policy, SetMeasurePolicy), updateChangedFlags(1): the runtime's static helpers. */
typealias RuntimeHelpers = runtime.ComposerUtils

/** update(composer, policy, setMeasurePolicy), stateOf(false): the runtime's static helpers. */
typealias ComposeFunctions = runtime.ComposerUtils

/** `(offsetFraction as FloatValueState).floatValue()`: a FloatState. */
typealias FloatValueState = androidx.compose.runtime.FloatState

/** `(position.index as IntValueState).intValue()`: an IntState. */
typealias IntValueState = androidx.compose.runtime.IntState

/** `p1 as SlotComposer`: the composer argument of a kind switch, then skipping(changed and 1, ...) on it. */
typealias SlotComposer = androidx.compose.runtime.Composer

/** set(composer, measure, measurePolicy) on a layout node: the runtime's static helpers. */
typealias ComposerUtils = runtime.ComposerUtils

/** `val empty = ComposeMarkers.empty`: Composer.Empty. */
typealias ComposeMarkers = runtime.ComposerDefaults
