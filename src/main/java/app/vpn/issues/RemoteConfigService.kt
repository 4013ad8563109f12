/*
 * Holds the issue-report state in Compose MutableState fields, so screens reading them recompose
 * on change: the fixed issue list, the picked issues and the typed text. toggleIssue and
 * onIssueTextChange update that state from the UI. submit reads only the list it is given, so the
 * caller decides which issues are sent, and it makes one analytics call per issue.
 */
package app.vpn.issues

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.init.EventNameFormatter
import com.bumptech.glide.c_2

/**
 * View model of the "Report an issue" screen (IssueScreen, which names it IssueViewModel): the
 * issues offered as chips, the ones picked, and the free text. Submitting reports each picked
 * issue as an analytics event.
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

    /**
     * Starts empty and holds each picked title at most once, because toggleIssue adds a title only
     * when it is absent.
     */
    val selectedIssues: MutableState<List<String>> = mutableStateOf(emptyList())

    val issueText: MutableState<String> = mutableStateOf("")

    /**
     * Picks the issue, or unpicks it when it is already picked; picked issues keep the order in
     * which they were picked.
     */
    fun toggleIssue(issue: String) {
        val current = selectedIssues.value
        // Assigns a new list instead of mutating the old one, so the state sees a new value and
        // recomposes. For example, [A] then toggling B gives [A, B], and toggling A again gives
        // [B].
        selectedIssues.value = if (issue in current) current - issue else current + issue
    }

    fun onIssueTextChange(text: String) {
        // Stores the text exactly as typed, with no trimming or length limit.
        issueText.value = text
    }

    /**
     * One event per issue, named like the app's other events ("issue_" and the title in lower
     * case, EventNameFormatter's underscores), at most the 40 characters analytics takes.
     */
    fun submit(context: Context, issues: List<String>) {
        // The formatted name is cut to 40 characters, so a 42-character name keeps its first 40.
        // An empty list sends nothing.
        for (issue in issues) c_2.logEvent(context, EventNameFormatter.format("issue_" + issue.lowercase()).take(40))
    }
}

typealias IssueViewModel = RemoteConfigService
