/*
 * Applies one of two fixed constraint sets to a layout reference's receiver, chosen by an integer
 * variant. Six shared instances cover variants 0 to 5 so callers can pass them without allocating.
 */
package app.paywall

import anchors.ComposeUtils
import constraint.ConstrainReceiver

class ConstraintSetter(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val thisModel = receiver as ConstrainReceiver
        when (variant) {
            // Even variants pin only the end and the top to the parent, leaving the start free, so
            // the element hugs the top-end corner.
            0, 2, 4 -> {
                ComposeUtils.linkHorizontal(thisModel.end, thisModel.parent.end, 0.0f, 6)
                com.bumptech.glide.d_2.K(thisModel.top, thisModel.parent.top, 0.0f, 6)
            }
            else -> {
                com.bumptech.glide.d_2.K(thisModel.top, thisModel.parent.top, 0.0f, 6)
                ComposeUtils.linkHorizontal(thisModel.start, thisModel.parent.start, 0.0f, 6)
                ComposeUtils.linkHorizontal(thisModel.end, thisModel.parent.end, 0.0f, 6)
            }
        }
        return Unit
    }
    /**
     * Variants 0, 2 and 4 behave identically, as do 1, 3 and 5.
     */
    companion object {
        val CONSTRAIN_VARIANT_0: ConstraintSetter = ConstraintSetter(0)
        val CONSTRAIN_VARIANT_1: ConstraintSetter = ConstraintSetter(1)
        val CONSTRAIN_VARIANT_2: ConstraintSetter = ConstraintSetter(2)
        val CONSTRAIN_VARIANT_3: ConstraintSetter = ConstraintSetter(3)
        val CONSTRAIN_VARIANT_4: ConstraintSetter = ConstraintSetter(4)
        val CONSTRAIN_VARIANT_5: ConstraintSetter = ConstraintSetter(5)
    }
}
