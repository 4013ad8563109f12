/*
 * Kotlin names and accessors over ConstraintLayout-Compose and its core solver, plus a
 * MeasurePolicy that runs the Java Measurer. The inline constraint set and its dirty flag are made
 * and read through Measurer's static helpers. The policy measures all children in one solver pass,
 * unpacks width and height from a single long, and places the children in the layout block.
 */
package constraints

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSet

/** Constraint layout's types under the names c_2.rememberRemeasureLayout and bindMeasurables use. */
typealias LayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope

/** The constraint set made from a layout scope's inline DSL (ConstraintSetForInlineDsl, made in Java: see [Measurer]). */
typealias ConstraintSetState = ConstraintSet

/**
 * Each call makes a new constraint set for the scope; nothing is cached here.
 */
fun ConstraintSetState(scope: LayoutScope): ConstraintSetState = Measurer.inlineConstraintSet(scope)

/** Set when the layout's helpers changed, so the constraint set is applied again. */
var ConstraintSetState.knownDirty: Boolean
    get() = Measurer.getKnownDirty(this)
    set(value) = Measurer.setKnownDirty(this, value)

/** The solver's state (constraintlayout core). */
typealias LayoutState = androidx.constraintlayout.core.state.State

/** `state.reference(id)`: the constraint reference for an id. */
fun LayoutState.reference(id: Any): androidx.constraintlayout.core.state.ConstraintReference? = constraints(id)

/** The measurable a reference stands for (its view). */
var androidx.constraintlayout.core.state.ConstraintReference.measurable: Any?
    get() = view
    set(value) {
        view = value
    }

/**
 * Read-only: returns the solver widget behind the reference, or null if there is none.
 */
val androidx.constraintlayout.core.state.ConstraintReference.widget: androidx.constraintlayout.core.widgets.ConstraintWidget?
    get() = constraintWidget

/**
 * Lets a widget carry an extra object, here the measurable it stands for.
 */
var androidx.constraintlayout.core.widgets.ConstraintWidget.companion: Any?
    get() = companionWidget
    set(value) {
        companionWidget = value
    }

/**
 * ConstraintLayout's measure policy: the measurer solves [constraintSet] for the children (at
 * optimization level 257) and places them; reading the remeasure requester remeasures on change.
 */
class LayoutMeasurePolicy(
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val packed = measurer.measure(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight, layoutDirection, constraintSet, measurables, 257)
        // Reading the state inside measure subscribes this measurement to it, so changing the flag
        // makes the layout measure again; the value itself is not used.
        remeasureRequesterState.value
        // The high 32 bits hold the width and the low 32 the height; for example, packed
        // 0x00000140000000C8 gives 320 by 200.
        val size = IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        return layout(size.width, size.height) {
            // Placement uses the positions that the measure call above just solved, so measure
            // must run first.
            measurer.place(this, measurables)
        }
    }
}
