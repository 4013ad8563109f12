package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the dots indicator library's DotsIndicator, which can't be had here (its POM imports
 * a BOM that is not served). Only what the app calls: a row of round dots, one per page of the
 * ViewPager2 it is attached to (attachTo), the current page's dot drawn twice as wide.
 */
public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF2962FF;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private ViewPager2 pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only LinearLayout reads attrs: the library's dotsColor, selectedDotColor, dotsSize,
        // dotsSpacing and dotsWidthFactor are ignored, so colors and sizes stay fixed.
        setOrientation(HORIZONTAL);
    }

    /** Shows [viewPager2]'s pages as dots and follows its current page. */
    public void attachTo(ViewPager2 viewPager2) {
        this.pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }
            });
        }
        // Only whole page changes are followed, so the wide dot jumps from page to page; the
        // library also follows scroll offsets and resizes dots as the user swipes.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = this.pager == null ? null : this.pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(10 * density);
        int margin = Math.round(4 * density);
        for (int i = 0; i < count; i++) {
            boolean selected = i == this.pager.getCurrentItem();
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(size / 2f);
            dot.setColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(selected ? size * 2 : size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(view, params);
        }
    }
}
