/*
 * A click handler that sends the feedback fragment's selected problems as analytics events, then
 * clears the selection and navigates up.
 */
package base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.vpn.issues.RemoteConfigService;

import com.example.vpn.ui.feedback.FeedbackFragment;

/**
 * Feedback's done button (kind 2): reports each selected problem as the report screen does (an
 * "issue_" event per English title), clears the selection and returns to the screen below.
 */
public final class DoneClickListener implements View.OnClickListener {
    private final int kind;
    private final FragmentActivity activity;
    private final FeedbackFragment fragment;

    public DoneClickListener(int kind, FragmentActivity activity, FeedbackFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // submit takes the list directly, so the new instance's own selection state plays no part.
        new RemoteConfigService().submit(this.activity, this.fragment.selectedProblems);
        // Clearing runs only after submit has finished reading the list.
        this.fragment.clearSelections();
        // Pops back to the previous destination in the fragment's nav graph.
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
