/*
 * One animator listener class that serves several unrelated owners, chosen by kind. Each callback
 * casts owner to the type that its branch expects, so the constructor's kind and owner must match
 * or a ClassCastException is thrown. On end, kind 0 clears a field of a bottom-view scroll
 * behaviour, kind 1 finishes an AnimationSession and detaches, kind 2 notifies AnimatedTarget
 * callbacks, kind 3 restarts a LoopingIndicator, and any other kind resets two fields of an
 * ActionBarOverlayLayout. Only kind 4 reacts to cancel, and only kind 2 reacts to start.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import callbacks.AnimationCallback;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import drawables.AnimatedTarget;

import indicators.LoopingIndicator;

import java.util.ArrayList;

import transitions.AnimationSession;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    /**
     * This value picks the branch in onAnimationEnd, onAnimationCancel and onAnimationStart, and
     * it fixes the type that owner must have.
     */
    public final int kind;

    public MultiAnimatorListener(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.owner).h = null;
                break;
            case 1:
                ((AnimationSession) this.owner).finish();
                // The listener detaches after finishing the session, so a later run of the same
                // animator will not finish the session again.
                animator.removeListener(this);
                break;
            case 2:
                AnimatedTarget target = (AnimatedTarget) this.owner;
                // The callbacks are notified from a copy of the list, so a callback that adds or
                // removes callbacks while running does not disturb the loop.
                ArrayList arrayList = new ArrayList(target.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onEnd(target);
                }
                break;
            case 3:
                LoopingIndicator indicator = (LoopingIndicator) this.owner;
                // State is reset before the restart animator starts, so every completed run starts
                // another one from a fresh state.
                indicator.resetState();
                indicator.restartAnimator.start();
                break;
            default:
                // Kind 4 and any other value not matched above land here, so kind 4 clears w and j
                // both on end and on cancel.
                androidx.appcompat.widget.ActionBarOverlayLayout actionBarOverlayLayout = (androidx.appcompat.widget.ActionBarOverlayLayout) this.owner;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
        }
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animator) {
        switch (this.kind) {
            // Cancel is handled only for kind 4. For kinds 0 to 3 a cancelled animation still
            // reaches onAnimationEnd, which does that kind's cleanup.
            case 4:
                androidx.appcompat.widget.ActionBarOverlayLayout layout = (androidx.appcompat.widget.ActionBarOverlayLayout) this.owner;
                layout.w = null;
                layout.j = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {
        switch (this.kind) {
            case 2:
                // Mirrors the end handling for kind 2, calling onStart on each callback in a copy
                // of the list.
                AnimatedTarget target = (AnimatedTarget) this.owner;
                ArrayList arrayList = new ArrayList(target.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onStart(target);
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

}
