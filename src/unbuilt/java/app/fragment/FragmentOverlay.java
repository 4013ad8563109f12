package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Overlay entry; extends NavBackStackEntry directly, not FragmentHost, forwarding both arguments.
 */
public final class FragmentOverlay extends NavBackStackEntry {
    public FragmentOverlay(Fragment fragment, String id) {
        super(fragment, id);
    }
}
