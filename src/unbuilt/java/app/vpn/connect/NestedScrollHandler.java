/*
 * Nested-scroll connection for the pager. Before a scroll of type 1 it consumes only the part of
 * the horizontal delta that keeps a partly scrolled page inside its bounds, and sends that part to
 * the pager's scroller. A post-scroll of type 2 with leftover horizontal movement cancels. After a
 * fling it reports a Velocity derived from the consumed value.
 */
package app.vpn.connect;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import nestedscroll.ScrollConnection;

import positions.ScrollPosition;

import ranges.Clamping;

import runtime.FloatHolder;

import units.Velocity;

public final class NestedScrollHandler implements ScrollConnection {
    public final PageCounter state;

    public NestedScrollHandler(PageCounter pageCounter) {
        this.state = pageCounter;
    }

    @Override
    public final Object afterFling(long available, long consumed, Continuation velocity) {
        return new Velocity(Velocity.copy(0.0f, 0.0f, 1, consumed));
    }

    // While a page is partially scrolled, only the part of the delta that stays within the current page is consumed.
    @Override
    public final long beforeScroll(int i, long j) {
        PageCounter counter = this.state;
        ScrollPosition position = counter.scrollPosition;
        // Only type 1 with an offset fraction above 1e-6 in magnitude is handled; otherwise
        // nothing is consumed (0L).
        if (i == 1 && Math.abs(((FloatHolder) position.offsetFraction).floatValue()) > 1e-06) {
            float lower = ((FloatHolder) position.offsetFraction).floatValue() * counter.pageSpan();
            // Example: a fraction of -0.25 with pageSpan 400 and stride 400 gives lower -100 and
            // upper 300. A fraction of 0.25 gives 100 and -300, which the swap turns into [-300,
            // 100].
            float upper = (counter.layoutInfo().itemSize + counter.layoutInfo().itemSpacing) * -Math.signum(((FloatHolder) position.offsetFraction).floatValue()) + lower;
            if (((FloatHolder) position.offsetFraction).floatValue() > 0.0f) {
                float swap = upper;
                upper = lower;
                lower = swap;
            }
            // The high 32 bits of j carry the x delta as float bits. It is clamped to the range,
            // negated, sent to the scroller, and the amount dispatched is negated back to give
            // consumed.
            float delta = -Clamping.coerceFloat(Float.intBitsToFloat((int) (j >> 32)), lower, upper);
            float consumed = -counter.scroller.dispatchDelta(delta);
            float other = Float.intBitsToFloat((int) (j & 0xffffffffL));
            long consumedBits = Float.floatToRawIntBits(consumed);
            // Packs consumed x into the high half and passes the incoming low half through
            // unchanged.
            return Float.floatToRawIntBits(other) & 0xffffffffL | consumedBits << 32;
        }
        return 0L;
    }

    @Override
    public final long afterScroll(long remaining, long excludeTypes, int typeFilter) {
        // For type 2, a nonzero x in the high half of excludeTypes throws CancellationException;
        // every other case returns 0.
        if (typeFilter == 2) {
            if (Float.intBitsToFloat((int) (excludeTypes >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0;
    }
}
