/*
 * Adapts the pager state to ScrollSemanticsState. It reports extent, offset, viewport length, grid
 * shape and maximum scroll, and it offers a scroll-to-item action. Every value is read live from
 * the pager's layout info and page count.
 */
package app.vpn.connect;

import app.coroutines.ScrollPriority;
import app.ui.dispatch.ToggleLambda;

import conversion.UnitConverter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import lazylayout.RowUpdateLambda;
import lazylayout.ScrollSemanticsState;

import semantics.GridSize;

public final class ScrollDelegate implements ScrollSemanticsState {
    public final PageCounter state;
    public final boolean isReversed;

    public ScrollDelegate(PageCounter pageCounter, boolean isReversed) {
        this.state = pageCounter;
        this.isReversed = isReversed;
    }

    @Override
    public final int contentExtent() {
        // The extent is endOffset minus startOffset.
        return -state.layoutInfo().startOffset + state.layoutInfo().endOffset;
    }

    @Override
    public final Object scrollToItem(int index, RowUpdateLambda availableScroll) {
        // Runs a Default-priority scroll that targets index. A suspended marker is passed back so
        // that the caller suspends; otherwise the result is Unit.
        Object result = state.scroll(ScrollPriority.Default, new RowUpdateLambda(this.state, index, null, 1), availableScroll);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float scrollOffset() {
        return UnitConverter.currentPosition(this.state);
    }

    @Override
    public final int viewportLength() {
        // Vertical orientation reads the low 32 bits of viewportSize and any other orientation
        // reads the high bits, the same packing that ScrollDefaults uses.
        return ((Number) (this.state.layoutInfo().orientation == ToggleLambda.Vertical ? Integer.valueOf((int) (this.state.layoutInfo().viewportSize() & 4294967295L)) : Integer.valueOf((int) (this.state.layoutInfo().viewportSize() >> 32)))).intValue();
    }

    @Override
    public final GridSize gridSize() {
        // isReversed only swaps the two GridSize arguments.
        return this.isReversed ? new GridSize(this.state.getPageCount(), 1) : new GridSize(1, this.state.getPageCount());
    }

    @Override
    public final float maxScrollOffset() {
        // Computes the long from ScrollDefaults using the current page count, then widens it to
        // float.
        return ScrollDefaults.remainingScrollOffset(state.layoutInfo(), state.getPageCount());
    }
}
