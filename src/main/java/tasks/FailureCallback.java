/*
 * Narrows Play services' OnFailureListener only by marking the received exception as possibly
 * null.
 */
package tasks;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnFailureListener;

/** Play services tasks' failure listener as NativeAdLoadedListener names it (its error may be null). */
public interface FailureCallback extends OnFailureListener {
    @Override
    void onFailure(@Nullable Exception error);
}
