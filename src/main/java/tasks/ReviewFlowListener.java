/*
 * A completion listener that launches the review flow through the stored ReviewManager when a Play
 * review request task succeeds.
 */
package tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * A Play task's completion listener, by kind: 10 the home's review request: once Play gives the
 * review info, the review flow is launched over the activity; a failed request shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    private final int kind;
    private final ReviewManager manager;
    private final Context context;

    public ReviewFlowListener(int kind, ReviewManager manager, Context context) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        // The switch has only a default branch, so every kind, not only 10, takes the same path.
        switch (this.kind) {
            default:
                // A failed task, or a context that is not an Activity, returns without launching
                // anything, since the flow needs an Activity to show over.
                if (task.isSuccessful() && this.context instanceof Activity) {
                    this.manager.launchReviewFlow((Activity) this.context, (ReviewInfo) task.getResult());
                }
        }
    }
}
