/*
 * Holds a family of constraint blocks selected by an integer. Each case ties some of the
 * receiver's anchors to the parent's with zero margin, horizontal ones through ComposeUtils.linkTo
 * and vertical ones through d_2.K. Cases 1 and 4 also set width and height to wrapContent. The
 * companion keeps one shared instance per selector from 0 to 8, which StatusLabelLambda and
 * TitleRowLambda store as remembered values instead of building new lambdas each pass.
 */
package app.ui

import anchoring.ComposeUtils
import constraintlayout.ConstrainReceiver
import constraintlayout.ConstraintSide
import dimension.ConstraintSideHolder

class ConstraintLambda(
    val constraintSet: Int
) : (ConstrainReceiver) -> Unit {
    /**
     * Any selector outside 0 to 7 falls to else. Case 5, case 7 and the else branch emit the same
     * top, start and end links, so topStartEnd, topFullWidth and topSpanning produce identical
     * constraints.
     */
    override fun invoke(startSpec: ConstrainReceiver) {
        when (constraintSet) {
            0 -> {
                val parent = startSpec.parent
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                com.bumptech.glide.d_2.K(startSpec.bottom, parent.bottom, 0.0f, 6)
            }

            // Differs from case 4 only by also linking end to the parent's end.
            1 -> {
                val parent = startSpec.parent
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
                // One wrapContent value fills both the width holder and the height holder.
                val side = ConstraintSide.wrapContent
                startSpec.setWidth(ConstraintSideHolder(side))
                startSpec.setHeight(ConstraintSideHolder(side))
            }

            2 -> {
                val parent = startSpec.parent
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
            }

            // The only case that links bottom without top.
            3 -> {
                val parent = startSpec.parent
                com.bumptech.glide.d_2.K(startSpec.bottom, parent.bottom, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
            }

            4 -> {
                val parent = startSpec.parent
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                val side = ConstraintSide.wrapContent
                startSpec.setWidth(ConstraintSideHolder(side))
                startSpec.setHeight(ConstraintSideHolder(side))
            }

            5 -> {
                val parent = startSpec.parent
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
            }

            // The only case that links end without start.
            6 -> {
                val parent = startSpec.parent
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
            }

            7 -> {
                val parent = startSpec.parent
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
            }

            else -> {
                val parent = startSpec.parent
                com.bumptech.glide.d_2.K(startSpec.top, parent.top, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.start, parent.start, 0.0f, 6)
                ComposeUtils.linkTo(startSpec.end, parent.end, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val startTopBottom = ConstraintLambda(0)

        @JvmField
        val startTopEndWrapped = ConstraintLambda(1)

        @JvmField
        val topStart = ConstraintLambda(2)

        @JvmField
        val bottomStartEnd = ConstraintLambda(3)

        @JvmField
        val startTopWrapped = ConstraintLambda(4)

        @JvmField
        val topStartEnd = ConstraintLambda(5)

        @JvmField
        val endTop = ConstraintLambda(6)

        @JvmField
        val topFullWidth = ConstraintLambda(7)

        @JvmField
        val topSpanning = ConstraintLambda(8)
    }
}
