/*
 * Supplies the five edge positions of a CarouselLayoutManager through LayoutBounds, with caseIndex
 * choosing between two mappings: 0, and any other value. The value passed to the superclass is 0
 * when caseIndex is 1 and 1 otherwise, so an index of 2 passes 1 like case 0 yet takes the
 * non-zero branches here.
 */
package app.carousel;

import bounds.LayoutBounds;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutBounds extends LayoutBounds {
    public final CarouselLayoutManager layoutManager;
    /**
     * Case 0 reads leftEdge from E() and keeps topEdge and startEdge at 0; other values keep
     * leftEdge at 0 and read topEdge from G().
     */
    public final int caseIndex;

    public CarouselLayoutBounds(CarouselLayoutManager carouselLayoutManager, int caseIndex) {
        super(caseIndex == 1 ? 0 : 1);
        this.caseIndex = caseIndex;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int bottomEdge() {
        int i;
        int D;
        switch (this.caseIndex) {
            case 0:
                return this.layoutManager.o;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                i = carouselLayoutManager.o;
                D = carouselLayoutManager.D();
                break;
        }
        // Only the non-zero mapping reaches this subtraction; case 0 returns o unchanged.
        return i - D;
    }

    @Override
    public final int leftEdge() {
        switch (this.caseIndex) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int rightEdge() {
        int i;
        int iF;
        switch (this.caseIndex) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                i = carouselLayoutManager.n;
                iF = carouselLayoutManager.F();
                break;
            default:
                return this.layoutManager.n;
        }
        // Only case 0 subtracts F() from n; other values return n unchanged.
        return i - iF;
    }

    @Override
    public final int startEdge() {
        switch (this.caseIndex) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // When B0() is false the start edge falls back to 0, as in case 0.
                if (carouselLayoutManager.B0()) {
                    return carouselLayoutManager.n;
                }
                return 0;
        }
    }

    @Override
    public final int topEdge() {
        switch (this.caseIndex) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
