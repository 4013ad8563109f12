/*
 * Base view group that opts out of normal layout and invalidation. Layout requests and forced
 * layouts do nothing. It measures as 0 by 0, lays nothing out and reports zero children.
 * invalidateChildInParent returns null, so invalidation stops here. drawChildWrapped is the path
 * for drawing a child: it obtains a native Canvas from a ViewHolderRef through ViewResolver and
 * passes it to ViewGroup.drawChild.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.graphics.ViewHolderRef;
import app.graphics.ViewResolver;

public abstract class FixedSizeViewGroup extends ViewGroup {
    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    public FixedSizeViewGroup(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Reports zero children, so ViewGroup code that walks children through this count sees none.
     */
    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    public final void drawChildWrapped(ViewHolderRef viewHolderRef, View view, long j) {
        super.drawChild(ViewResolver.nativeCanvas(viewHolderRef), view, j);
    }
}
