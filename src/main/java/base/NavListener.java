/*
 * A click listener that moves the given fragment's NavController back one destination.
 */
package base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

/** A screen's back icon (kind 3, settings): returns to the screen below. */
public final class NavListener implements View.OnClickListener {
    private final Fragment fragment;

    public NavListener(FragmentActivity activity, Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws when the fragment is not in a nav host, and navigateUp does
        // nothing when there is no destination above.
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
