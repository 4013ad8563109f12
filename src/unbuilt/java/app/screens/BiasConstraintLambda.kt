/*
 * Applies one of two fixed constraint sets to a ConstrainReceiver when invoked: caseIndex 0 pins
 * all four edges, and any other index links only one vertical edge plus start. isStart picks a
 * float in case 0 and which vertical edge is linked otherwise.
 */
package app.screens

import com.bumptech.glide.d_2
import utils.ComposeUtils
import holders.ConstraintSideHolder
import constraints.AwaitItemOrTimeoutContinuation
import constraints.ConstrainReceiver
import constraints.ConstraintSide

// The trailing int of each link call is a default-argument mask.
internal class BiasConstraintLambda(val isStart: Boolean, val caseIndex: Int) :
    Function1<ConstrainReceiver, Unit> {
    override fun invoke(p1: ConstrainReceiver) {
        val reference = p1
        when (caseIndex) {
            0 -> {
                ComposeUtils.linkVertical(reference.top, reference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(reference.bottom, reference.reference.bottom, 0.0f, 6)
                d_2.K(reference.start, reference.reference.start, 0.0f, 6)
                d_2.K(reference.end, reference.reference.end, 0.0f, 6)
                // isStart gives 0.25f, otherwise 0.95f; the value goes into
                // AwaitItemOrTimeoutContinuation and is set as the other side only after all four
                // edges are linked.
                val opposite = if (isStart) 0.25f else 0.95f
                reference.setOtherSide(ConstraintSideHolder(AwaitItemOrTimeoutContinuation(opposite)))
            }

            else -> {
                if (isStart) ComposeUtils.linkVertical(reference.top, reference.reference.top, 0.0f, 6)
                else ComposeUtils.linkVertical(reference.bottom, reference.reference.bottom, 0.0f, 6)
                d_2.K(reference.start, reference.reference.start, 0.0f, 6)
                reference.setSide(ConstraintSideHolder(ConstraintSide.Bottom))
            }
        }
    }
}
