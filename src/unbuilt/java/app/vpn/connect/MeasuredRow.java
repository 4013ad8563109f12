/*
 * A measured group of placeables that can be laid out and then shifted along the main axis. The
 * constructor takes mainAxisSize from the widest placeable and reserves two offset slots per item.
 * place writes each item's pair of positions, stacking items by height from a starting offset, and
 * shiftBy then moves only the main-axis values. reverse is fixed to false, so every method follows
 * its non-reverse path.
 */
package app.vpn.connect;

import app.ui.dispatch.ToggleLambda;

import errors.Preconditions;

import exceptions.UnreachableException;

import java.util.List;

import placement.SectionRetryLambda;

import ui.HorizontalAlignment;

import units.LayoutDirection;

public final class MeasuredRow {
    /**
     * Set by place and moved by shiftBy.
     */
    public int mainAxisPosition;
    public final int index;
    public final List items;
    public final long constraints;
    public final Object key;
    public final HorizontalAlignment crossAxisAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reverse;
    public final int mainAxisSize;
    /**
     * Holds two ints per item, at indexes 2i and 2i+1; the size is fixed from the item count at
     * construction.
     */
    public final int[] offsets;
    public int crossAxisPosition;

    public MeasuredRow(int index, int slot, List list, long constraints, Object key, HorizontalAlignment verticalAlignment, LayoutDirection layoutDirection) {
        ToggleLambda orientation = ToggleLambda.Vertical;
        this.index = index;
        this.items = list;
        this.constraints = constraints;
        this.key = key;
        this.crossAxisAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        ToggleLambda orientation2 = ToggleLambda.Vertical;
        // Because reverse is false here, the loop below measures widths and place takes its
        // non-reverse branch.
        this.reverse = false;
        int size = list.size();
        int maxOf = 0;
        // Example: placeable widths 40, 60 and 50 give mainAxisSize 60.
        for (int k = 0; k < size; k++) {
            SectionRetryLambda placeable = (SectionRetryLambda) list.get(k);
            maxOf = Math.max(maxOf, !this.reverse ? placeable.width : placeable.height);
        }
        this.mainAxisSize = maxOf;
        this.offsets = new int[this.items.size() * 2];
        // Integer.MIN_VALUE marks a row that has not yet been placed.
        this.crossAxisPosition = Integer.MIN_VALUE;
    }

    // Offsets hold an (x, y) pair per item; only the main-axis coordinates move.
    public final void shiftBy(int delta) {
        this.mainAxisPosition += delta;
        int[] offsets = this.offsets;
        int length = offsets.length;
        for (int k = 0; k < length; k++) {
            boolean reverse = this.reverse;
            // With reverse false only the even slots move, which are the main-axis values that
            // place writes; offsets [0,5,30,5] shifted by 10 become [10,5,40,5].
            if (reverse && k % 2 == 1 || !reverse && k % 2 == 0) {
                offsets[k] += delta;
            }
        }
    }

    public final void place(int mainAxisOffset, int availableSize, int containerWidth) {
        this.mainAxisPosition = mainAxisOffset;
        boolean reverse = this.reverse;
        // The non-reverse path stores availableSize as the cross-axis position.
        this.crossAxisPosition = reverse ? containerWidth : availableSize;
        List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            SectionRetryLambda placeable = (SectionRetryLambda) items.get(i);
            int slot = i * 2;
            int[] offsets = this.offsets;
            int mainSize;
            if (reverse) {
                float centered = (availableSize - placeable.height) / 2.0f;
                LayoutDirection ltr = LayoutDirection.Ltr;
                LayoutDirection direction = this.layoutDirection;
                float bias = 0.0f;
                if (direction != ltr) {
                    bias = 0.0f * -1;
                }
                offsets[slot] = Math.round((1 + bias) * centered);
                slot++;
                offsets[slot] = mainAxisOffset;
                mainSize = placeable.width;
            } else {
                // The even slot gets the running main-axis offset, and the odd slot gets the
                // alignment of the placeable width within containerWidth.
                offsets[slot] = mainAxisOffset;
                slot++;
                HorizontalAlignment verticalAlignment = this.crossAxisAlignment;
                // A null alignment ends placement with an exception after this item's even slot is
                // written; earlier items keep their offsets.
                if (verticalAlignment == null) {
                    Preconditions.raise("null verticalAlignment");
                    throw new UnreachableException(0);
                }
                offsets[slot] = verticalAlignment.align(placeable.width, containerWidth);
                mainSize = placeable.height;
            }
            // Items stack by height: heights 20 and 30 placed from offset 100 sit at 100 and 120.
            mainAxisOffset += mainSize;
        }
    }
}
