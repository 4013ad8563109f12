/*
 * Builds one constraint block. The receiver's top goes to d_2.K with the bottom of startRef when
 * isReverse is set, or of endRef otherwise, plus an offset. Start and end are linked to the
 * parent's with zero margin.
 */
package app.ui

import anchoring.ComposeUtils
import constraintlayout.ConstrainReceiver
import constraintlayout.ConstrainedLayoutReference

class ConstrainedRowLambda(
    val isReverse: Boolean,
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val useEnd: Boolean
) : Function1<ConstrainReceiver, Unit> {

    override operator fun invoke(receiver: ConstrainReceiver) {
        val constrain = receiver.top
        val chainRef = receiver.parent
        val target = if (this.isReverse) {
            this.startRef
        } else {
            this.endRef
        }

        // Example: useEnd = true gives 12.0f; false keeps 0.0f.
        var offset = 0.0f
        if (this.useEnd) {
            offset = 12.0f
        }
        com.bumptech.glide.d_2.K(
            constrain,
            target.bottom, offset,
            4
        )

        ComposeUtils.linkTo(receiver.start, chainRef.start, 0.0f, 6)
        ComposeUtils.linkTo(
            receiver.end, chainRef.end, 0.0f, 6
        )
    }
}
