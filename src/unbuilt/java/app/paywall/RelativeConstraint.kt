/*
 * Places an element against another layout reference, chosen by variant. Variants 8 and 9 sit the
 * element to the right of the reference, tops aligned; any other variant places it below the
 * reference and spans it across the parent's width.
 */
package app.paywall

import anchors.ComposeUtils
import constraint.ConstrainReceiver
import constraint.ConstrainedLayoutReference

class RelativeConstraint(
    val reference: ConstrainedLayoutReference,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val thisModel = receiver as ConstrainReceiver
        when (variant) {
            // Aligning tops and linking start to the reference's end places the element
            // immediately after it on the same line.
            8, 9 -> {
                com.bumptech.glide.d_2.K(thisModel.top, reference.top, 0.0f, 6)
                ComposeUtils.linkHorizontal(thisModel.start, reference.end, 0.0f, 6)
            }
            else -> {
                com.bumptech.glide.d_2.K(thisModel.top, reference.bottom, 0.0f, 6)
                ComposeUtils.linkHorizontal(thisModel.start, thisModel.parent.start, 0.0f, 6)
                ComposeUtils.linkHorizontal(thisModel.end, thisModel.parent.end, 0.0f, 6)
            }
        }
        return Unit
    }
}
