/*
 * Forwards to ViewHelpers.findChildViewById and NavHostFragment.findNavController, so callers need
 * only this one class. Each call keeps its callee's behaviour: the lookup returns null for a view
 * it cannot find, and the nav lookup throws IllegalStateException for a fragment with no nav host.
 */
package helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** ViewHelpers' lookup under the name the home uses, and a fragment's nav controller. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewHelpers.findChildViewById(root, id);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
