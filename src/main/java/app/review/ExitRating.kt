/*
 * Handles the exit screen's rating prompt: it logs that the prompt was shown, and it routes a
 * chosen star rating either to the in-app review or to the feedback screen.
 */
package app.review

import android.app.Activity
import android.content.Context
import app.home.requestInAppReview
import app.navigation.AppPreferences
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The exit screen showed its rating prompt (the event SplashNavigationCoroutine's last kind logs). */
fun trackRateUsShown(context: Context) {
    c_2.F(context, "exit_rate_us_displd")
}

/**
 * A rating chosen on the exit screen: [onClose] closes the sheet, then 4 or 5 stars ask for
 * the in-app review (HomeScreenKt's requestInAppReview) and fewer open the feedback screen
 * ([onFeedback]).
 */
fun handleExitRating(
    rating: Int,
    onClose: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onFeedback: () -> Unit,
    activity: Activity
) {
    scope.launch {
        // The sheet closes first, before either path starts.
        onClose()
        // Example: a rating of 4 or 5 requests the review; 3, 0 or a negative value goes to
        // feedback.
        if (rating >= 4) {
            requestInAppReview(activity, AppPreferences(context))
        } else {
            onFeedback()
        }
    }
}
