/*
 * Scroller with two modes fixed by the constructor used: the one taking a CarouselLayoutManager
 * sets caseIndex 0, and the context-only one sets 1.
 */
package app.carousel;

import recycler.PositionScroller;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends PositionScroller {
    /**
     * In mode 0 both axis offsets are 0, scrollVectorFor gives null and speed comes from the
     * superclass; mode 1 defers offsets and vector to the superclass and computes its own speed.
     */
    public final int caseIndex;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.caseIndex = 0;
    }

    @Override
    public final int firstAxisOffset(View view, int i) {
        switch (this.caseIndex) {
            case 0:
                return 0;
            default:
                return super.firstAxisOffset(view, i);
        }
    }

    @Override
    public final int secondAxisOffset(View view, int i) {
        switch (this.caseIndex) {
            case 0:
                return 0;
            default:
                return super.secondAxisOffset(view, i);
        }
    }

    @Override
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.caseIndex) {
            case 0:
                return super.speedPerPixel(displayMetrics);
            default:
                // At 160 dpi this is 100 / 160 = 0.625, and at 480 dpi about 0.208, so denser
                // screens get a smaller value.
                return 100.0f / displayMetrics.densityDpi;
        }
    }

    @Override
    public final PointF scrollVectorFor(int i) {
        switch (this.caseIndex) {
            case 0:
                return null;
            default:
                return super.scrollVectorFor(i);
        }
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.caseIndex = 1;
    }
}
