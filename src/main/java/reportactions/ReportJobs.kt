/*
 * Two suspend blocks that the report runs in a coroutine scope. One starts the in-app review with
 * the fragment's prefs; the other opens the feedback screen. Each finishes when its one call
 * returns.
 */
package reportactions

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.home.requestInAppReview
import com.example.vpn.R
import com.example.vpn.ui.connection_report.ConnectionReportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The connection report's rate us: the in-app review (HomeScreenKt's requestInAppReview). */
class RateUsJob(
    private val activity: FragmentActivity,
    private val fragment: ConnectionReportFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getPrefs is read from the fragment when the job runs, not when the job is made.
        requestInAppReview(activity, fragment.getPrefs())
    }
}

/**
 * The connection report's contact us: the report an issue screen (feedback), where the Compose
 * report's ratings lead.
 */
class ContactUsJob(
    private val activity: FragmentActivity,
    private val fragment: ConnectionReportFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same destination as kind 1 of ReportClickListener. findNavController throws
        // IllegalStateException when the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.feedbackFragment)
    }
}
