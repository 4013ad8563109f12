/*
 * Presents the pager state as an ItemRangeProvider, covering the item count, the visible index
 * range and the viewport capacity. It reads layoutInfo afresh on each call.
 */
package app.vpn.connect;

import kotlin.collections.CollectionsKt;

import lazylayout.ItemRangeProvider;

import metrics.BorderHelper;

public final class LayoutMetricsAdapter implements ItemRangeProvider {
    public final PageCounter state;

    public LayoutMetricsAdapter(PageCounter pageCounter) {
        this.state = pageCounter;
    }

    @Override
    public final int getItemCount() {
        return this.state.getPageCount();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // A negative currentIndex is floored to 0.
        return Math.max(0, this.state.currentIndex);
    }

    @Override
    public final int getLastVisibleIndex() {
        PageCounter counter = this.state;
        // Takes the last laid-out row's index, capped at pageCount - 1. Kotlin's last throws on an
        // empty list, so callers should check hasVisibleItems first.
        return Math.min(counter.getPageCount() - 1, ((MeasuredRow) CollectionsKt.last(counter.layoutInfo().items)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().items.isEmpty();
    }

    // Number of whole pages that fit in the viewport, at least one.
    @Override
    public final int getViewportItemCount() {
        // An empty layout gives 0 rather than the minimum of 1.
        if (this.state.layoutInfo().items.size() == 0) {
            return 0;
        }
        int viewport = BorderHelper.viewportMainSize(this.state.layoutInfo());
        int stride = this.state.layoutInfo().itemSize + this.state.layoutInfo().itemSpacing;
        int minimum = 1;
        // Example: a viewport of 1000 with itemSize 300 and spacing 20 gives stride 320 and
        // 1000/320 = 3. A stride of 0, or a viewport shorter than one stride, gives 1.
        return (stride == 0 || (viewport / stride) < minimum) ? minimum : viewport / stride;
    }
}
