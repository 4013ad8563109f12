package app.vpn.issues

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * View model of the "Report an issue" screen (IssueScreen, which names it IssueViewModel): the
 * issues offered as chips, the ones picked, and the free text. Submitting reports each picked
 * issue as an analytics event, with the text as its "details" parameter.
 */
class RemoteConfigService : ViewModel() {

    /**
     * The English titles; IssueRow maps exactly these to their translated labels.
     */
    val issues: List<String> = listOf(
        "App Crash",
        "VPN didn’t connect",
        "Slow internet speed after connection",
        "Can’t access website",
        "Purchases issue",
        "Missing Server locations",
        "Too many Ads",
        "Not working in my country"
    )

    val selectedIssues: MutableState<List<String>> = mutableStateOf(emptyList())

    val issueText: MutableState<String> = mutableStateOf("")

    /**
     * Picks the issue, or unpicks it when it is already picked; picked issues keep the order in
     * which they were picked.
     */
    fun toggleIssue(issue: String) {
        val current = selectedIssues.value
        selectedIssues.value = if (issue in current) current - issue else current + issue
    }

    fun onIssueTextChange(text: String) {
        issueText.value = text
    }

    /**
     * One event per issue, named like the app's other events ("issue_" and the title in lower
     * case with underscores); analytics takes names of up to 40 characters and parameter values
     * of up to 100.
     */
    fun submit(context: Context, issues: List<String>) {
        try {
            val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
            val details = issueText.value.trim().take(100)
            for (issue in issues) {
                val eventName = "issue_" + issue.lowercase()
                    .map { if (it.isLetterOrDigit()) it else '_' }
                    .joinToString("")
                    .replace(Regex("_+"), "_")
                    .trim('_')
                    .take(40)
                val bundle = Bundle()
                bundle.putString("details", details)
                analytics.logEvent(eventName, bundle)
                Log.i("EVENTS_LOGGING_TAG", "Event logged: $eventName")
            }
        } catch (e: Exception) {
            Log.e("EVENTS_LOGGING_TAG", "Error logging issue report", e)
        }
    }
}

typealias IssueViewModel = RemoteConfigService
