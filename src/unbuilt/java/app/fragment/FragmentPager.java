package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Pager entry; extends NavBackStackEntry directly, not FragmentHost, forwarding both arguments.
 */
public final class FragmentPager extends NavBackStackEntry {
    public FragmentPager(Fragment fragment, String id) {
        super(fragment, id);
    }
}
