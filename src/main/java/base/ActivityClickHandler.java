/*
 * A click listener for the connection report's submit button that routes by which rating view is
 * selected. High ratings go to the fragment's rate-us flow and low ones to its contact flow. The
 * fragment owns both actions and the binding this check reads.
 */
package base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.vpn.ui.connection_report.ConnectionReportFragment;

import com.example.vpn.databinding.ConnectionReportBinding;

/**
 * A screen's button acting in its activity, by kind: 1 the connection report's submit: a rating of
 * four or five asks for the in-app review (onRateUsClicked), one to three opens report an issue
 * (onContactUsClicked), as the exit screen's rating does (ExitRating); with none marked it does
 * nothing.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final int kind;

    public ActivityClickHandler(FragmentActivity activity, Fragment fragment, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // fragment must be a ConnectionReportFragment, or this cast throws
                // ClassCastException.
                ConnectionReportFragment report = (ConnectionReportFragment) this.fragment;
                ConnectionReportBinding binding = report.getBinding();
                // Reads each rating view's selected flag, and four or five win when set. For
                // example, three and five both selected still goes to rate-us, and no selection
                // does nothing.
                if (binding.ratingFour.isSelected() || binding.ratingFive.isSelected()) {
                    report.onRateUsClicked();
                } else if (binding.ratingOne.isSelected() || binding.ratingTwo.isSelected() || binding.ratingThree.isSelected()) {
                    report.onContactUsClicked();
                }
        }
    }
}
