/*
 * Handles the report button and the rating clicks. Each click finds the NavController at click
 * time for navigation and uses the binding to reset the ratings.
 */
package reportactions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.example.vpn.R;
import com.example.vpn.ui.connection_report.ConnectionReportFragment;

import com.example.vpn.databinding.ConnectionReportBinding;

/**
 * The connection report's clicks, by kind: 1 the report button opens report an issue (the
 * feedback screen); 2, 3, 4, 5 and 0 the ratings one to five: the clicked rating is marked alone
 * (submit acts on it, base.ActivityClickHandler kind 1).
 */
public final class ReportClickListener implements View.OnClickListener {
    private final ConnectionReportBinding binding;
    private final ConnectionReportFragment fragment;
    private final FragmentActivity activity;
    private final int kind;

    public ReportClickListener(ConnectionReportBinding binding, ConnectionReportFragment fragment, FragmentActivity activity, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    /** The report button's listener (kind 1). */
    public ReportClickListener(ConnectionReportFragment fragment, FragmentActivity activity, ConnectionReportBinding binding) {
        // Fixes the kind at 1 and reorders the arguments into the main constructor's order.
        this(binding, fragment, activity, 1);
    }

    @Override
    public final void onClick(View view) {
        // Every kind except 1 counts as a rating click, so a kind outside 0 to 5 still acts as
        // one.
        switch (this.kind) {
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.feedbackFragment);
                break;
            default:
                // The clear runs before the clicked view is selected, so it cannot undo the new
                // selection. A second click on the same rating leaves it selected.
                ConnectionReportFragment.clearRatingSelection(this.binding);
                view.setSelected(true);
        }
    }
}
