package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Tab entry; holds the fragment and id passed to NavBackStackEntry unchanged.
 */
public final class FragmentTab extends NavBackStackEntry {
    public FragmentTab(Fragment fragment, String id) {
        super(fragment, id);
    }
}
