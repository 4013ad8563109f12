/*
 * Builds one fixed set of layout constraints for a receiver, chosen by a case number, and most
 * cases relate the receiver to a second layout reference captured at construction. An instance is
 * invoked as a function on a ConstrainReceiver. Top and bottom links go through
 * ComposeUtils.linkVertical, start and end go through d_2.K, and two cases use ConstrainReceiver
 * helpers instead. Anchors come from two places: the receiver's own reference property and the
 * captured reference. Some cases also record a side through ConstraintSideHolder, and every such
 * call in this file uses ConstraintSide.Top. Many case numbers share an identical body.
 */
package app.screens

import com.bumptech.glide.d_2
import utils.ComposeUtils
import holders.ConstraintSideHolder
import constraints.ConstrainReceiver
import constraints.ConstrainedLayoutReference
import constraints.ConstraintSide

// The trailing int of each link call is a default-argument mask.
internal class ConstraintLambda(val reference: ConstrainedLayoutReference, val caseIndex: Int) :
    Function1<ConstrainReceiver, Unit> {
    /**
     * caseIndex is fixed per instance, so every invocation of one instance applies the same
     * branch; any index outside 0 to 28 falls into the else branch, whose links match case 2.
     */
    override fun invoke(p1: ConstrainReceiver) {
        val thisReference = p1
        when (caseIndex) {
            // Ties the receiver's top to its own reference's top and its bottom to the captured
            // reference's top, then records Top as its side.
            0 -> {
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, reference.top, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            // Mirror of case 0: bottom follows the own reference's bottom and top follows the
            // captured reference's bottom, with the side still set to Top.
            1 -> {
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, reference.bottom, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            // Start goes to the captured reference's end, and top and bottom go to the receiver's
            // own reference. Cases 3, 6 to 11, 18, 24 to 28 and else repeat this exact body, so
            // editing one of them leaves the others unchanged.
            2 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            3 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            // The only branch that calls centerAround: it passes the receiver itself first, then
            // the own and captured start anchors, 0.27f and mask 60, and it sets no side.
            4 -> {
                ConstrainReceiver.centerAround(
                    thisReference,
                    thisReference.reference.start,
                    reference.start,
                    0.27f, 60
                )
            }


            // End goes to the captured reference's start, with top and bottom on the own
            // reference; cases 15, 16 and 17 repeat this body.
            5 -> {
                d_2.K(thisReference.end, reference.start, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            6 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            7 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            8 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            9 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            10 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            11 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            // Pins all four edges to the captured reference's matching edges and sets both side
            // and other side to Top; case 23 has the same body.
            12 -> {

                ComposeUtils.linkVertical(thisReference.top, reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, reference.bottom, 0.0f, 6)
                d_2.K(thisReference.start, reference.start, 0.0f, 6)
                d_2.K(thisReference.end, reference.end, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
                thisReference.setOtherSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            // Only start and top are linked here, with start on the captured reference's start, so
            // this branch gives bottom and end no link.
            13 -> {
                d_2.K(thisReference.start, reference.start, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            14 -> {
                // The only link call in this file with a nonzero value, 10.0f, and the only one
                // with mask 4 instead of 6, which has one bit fewer set.
                d_2.K(thisReference.start, thisReference.reference.start, 10.0f, 4)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, reference.bottom, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            15 -> {
                d_2.K(thisReference.end, reference.start, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            16 -> {
                d_2.K(thisReference.end, reference.start, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            17 -> {
                d_2.K(thisReference.end, reference.start, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }


            18 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            // Start and end are split across two references: start goes to the own reference and
            // end to the captured reference's start; bottom is not linked.
            19 -> {
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                d_2.K(thisReference.start, thisReference.reference.start, 0.0f, 6)
                d_2.K(thisReference.end, reference.start, 0.0f, 6)
            }


            // Counterpart of case 19 on the other side: start follows the captured reference's end
            // and end follows the own reference's end.
            20 -> {
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                d_2.K(thisReference.end, thisReference.reference.end, 0.0f, 6)
            }

            21 -> {
                // linkPairs receives the receiver first, then own top, own start, captured top and
                // own end, followed by 0.0f and mask 12272; the Top side is set after it returns.
                ConstrainReceiver.linkPairs(
                    thisReference,
                    thisReference.reference.top,
                    thisReference.reference.start,
                    reference.top,
                    thisReference.reference.end,
                    0.0f,
                    12272
                )

                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
            }

            // The vertical links match case 12, but horizontally the receiver spans from the
            // captured reference's end to the own reference's end, and no side is recorded.
            22 -> {
                ComposeUtils.linkVertical(thisReference.top, reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, reference.bottom, 0.0f, 6)
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                d_2.K(thisReference.end, thisReference.reference.end, 0.0f, 6)
            }

            23 -> {

                ComposeUtils.linkVertical(thisReference.top, reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, reference.bottom, 0.0f, 6)
                d_2.K(thisReference.start, reference.start, 0.0f, 6)
                d_2.K(thisReference.end, reference.end, 0.0f, 6)
                thisReference.setSide(ConstraintSideHolder(ConstraintSide.Top))
                thisReference.setOtherSide(ConstraintSideHolder(ConstraintSide.Top))
            }


            24 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            25 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            26 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            27 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            28 -> {
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }

            else -> {
                // Reached for any caseIndex not listed, negatives included, and applies the same
                // links as case 2.
                d_2.K(thisReference.start, reference.end, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.top, thisReference.reference.top, 0.0f, 6)
                ComposeUtils.linkVertical(thisReference.bottom, thisReference.reference.bottom, 0.0f, 6)
            }
        }
    }
}
