/*
 * Handles the report's top buttons: each click looks up the fragment's NavController afresh, then
 * moves according to the kind.
 */
package reportactions;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.vpn.R;
import com.example.vpn.ui.connection_report.ConnectionReportFragment;

/**
 * The connection report's top buttons, by kind: 0 back returns to the screen below; 1 home goes
 * back to the home screen (popping to it when it is below, else opening it).
 */
public final class ReportButtonListener implements View.OnClickListener {
    private final ConnectionReportFragment fragment;
    private final int kind;

    public ReportButtonListener(ConnectionReportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        // Only kind 1 goes home; every other kind, not just 0, navigates up.
        switch (this.kind) {
            case 1:
                // With inclusive false the pop stops at home and keeps it. The pop returns false
                // when home is not on the back stack, and then a fresh home is pushed instead.
                if (!navController.popBackStack(R.id.homeFragment, false)) {
                    navController.navigate(R.id.homeFragment);
                }
                break;
            default:
                navController.navigateUp();
        }
    }
}
