/*
 * Drag callback for a swipe-to-dismiss behaviour. It limits horizontal drag to a window one view
 * width wide around the left edge recorded at capture, keeps the view's top fixed, fades the view
 * as the drag distance grows, and on release settles the view one width away or back to where it
 * started. The methods share activePointerId and initialLeft; initialLeft is written only in I, so
 * the clamp, the fade and the release target all measure from the most recent capture.
 */
package app.motion;

import android.view.View;
import android.view.ViewParent;

import app.tasks.TaskRunnable;

import com.bumptech.glide.c_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import viewsupport.ViewRegistry;

public final class SwipeDismissCallback extends c_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means that no pointer holds the view; L resets it to -1 on release.
     */
    public int activePointerId = -1;
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    // Limits horizontal dragging according to the allowed swipe direction.
    @Override
    public final int l(View view, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewRegistry.registry;
        // Layout direction 1 is right-to-left, and in that case the allowed ranges for d values 0
        // and 1 are mirrored.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.d;
        // Example with initialLeft 0 and width 300: d 0 allows [0, 300] in LTR and [-300, 0] in
        // RTL, d 1 gives the mirror of these, and any other d value allows [-300, 300].
        if (direction == 0) {
            if (rtl) {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.initialLeft - view.getWidth();
            max = view.getWidth() + this.initialLeft;
        } else if (rtl) {
            min = this.initialLeft;
            max = view.getWidth() + min;
        } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int m(View view, int top) {
        // Returning the current top means that vertical drag never moves the view.
        return view.getTop();
    }

    @Override
    public final int A(View child) {
        return child.getWidth();
    }

    @Override
    public final void I(View capturedChild, int activePointerId) {
        // Records which pointer captured the view and its left edge at capture time, the origin
        // that l, K and L measure from.
        this.activePointerId = activePointerId;
        this.initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behaviour's c flag is true only for the duration of the disallow-intercept
            // request and is cleared right after it.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    // Fades the view out between the two swipe distance thresholds.
    @Override
    public final void K(View child, int left, int top) {
        float width = (float) child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float fadeStart = swipeDismissBehavior.e * width;
        float fadeEnd = ((float) child.getWidth()) * swipeDismissBehavior.f;
        // Example: width 200, e 0.1 and f 0.6 give fadeStart 20 and fadeEnd 120; a drag of 70 px
        // gives alpha 1 - 50/100 = 0.5.
        float dragDismissThreshold = (float) Math.abs(left - this.initialLeft);
        if (dragDismissThreshold <= fadeStart) {
            child.setAlpha(1.0f);
        } else if (dragDismissThreshold >= fadeEnd) {
            child.setAlpha(0.0f);
        } else {
            // The outer min and max keep alpha inside [0, 1].
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((dragDismissThreshold - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void L(View child, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        // Release ends pointer ownership, so S will then accept a capture by any pointer.
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // When there is horizontal velocity, d decides. d 2 always dismisses, d 0 dismisses on a
        // fling to the right in LTR or to the left in RTL, d 1 needs the opposite fling, and any
        // other d value never dismisses.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewRegistry.registry;
            boolean rtl = child.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.d;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = rtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction == 1) {
                dismiss = rtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // With zero velocity the view is dismissed only after a drag of at least half its
            // width; a width of 300 needs 150 px.
            dismiss = Math.abs(child.getLeft() - this.initialLeft) >= Math.round(((float) child.getWidth()) * 0.5f);
        }
        if (dismiss) {
            // A leftward fling or a view left of its start goes one width left, otherwise one
            // width right; a view that is kept returns to initialLeft.
            if (xvel < 0.0f || child.getLeft() < this.initialLeft) {
                targetLeft = this.initialLeft - width;
            } else {
                targetLeft = this.initialLeft + width;
            }
        } else {
            targetLeft = this.initialLeft;
        }
        // The TaskRunnable, carrying the dismiss decision, is posted for the next animation frame
        // only when behavior.a.o returns true for the target position.
        if (swipeDismissBehavior.a.o(targetLeft, child.getTop())) {
            TaskRunnable settleTask = new TaskRunnable(swipeDismissBehavior, child, dismiss);
            WeakHashMap weakHashMap = ViewRegistry.registry;
            child.postOnAnimation(settleTask);
        }
    }

    @Override
    public final boolean S(View child, int pointerId) {
        int pointer = this.activePointerId;
        // A capture is allowed only when no pointer is active or the same pointer returns, and
        // only if behavior.r also accepts the child.
        return (pointer == -1 || pointer == pointerId) && this.behavior.r(child);
    }

    @Override
    public final void J(int state) {
    }
}
