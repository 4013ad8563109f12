/*
 * Draws a line over a RecyclerView driven by a CarouselLayoutManager for each entry in items, with
 * the stroke width read from a dimension resource at draw time. A0() decides whether the line runs
 * vertically at x = 0 or horizontally at y = 0, and its ends come from the bounds object q.
 */
package app.carousel;

import recycler.ItemDecorator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorBlend;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselOutlineDecoration extends ItemDecorator {
    public final Paint paint = new Paint();
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselOutlineDecoration() {
        // drawOver sets width again before its loop and color again for each entry.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(2131166110);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        for (OutlineEntry entry : (List<OutlineEntry>) this.items) {
            ThreadLocal threadLocal = ColorBlend.threadCache;
            // The blend weights are 0 and 1, so each channel equals that of -65281, giving the
            // same color the constructor sets.
            paint.setColor(Color.argb((int) ((Color.alpha(-16776961) * 0.0f) + (Color.alpha(-65281) * 1.0f)), (int) ((Color.red(-16776961) * 0.0f) + (Color.red(-65281) * 1.0f)), (int) ((Color.green(-16776961) * 0.0f) + (Color.green(-65281) * 1.0f)), (int) ((Color.blue(-16776961) * 0.0f) + (Color.blue(-65281) * 1.0f))));
            // The layout manager is cast on each use, so a RecyclerView with another manager fails
            // with ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).A0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.topEdge(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.bottomEdge(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.leftEdge(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.rightEdge(), 0.0f, paint);
            }
        }
    }
}
