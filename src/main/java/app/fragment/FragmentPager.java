package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Pager entry; extends Violation (fragment strict mode) directly, not FragmentHost, forwarding both arguments.
 */
public final class FragmentPager extends Violation {
    public FragmentPager(Fragment fragment, String id) {
        super(fragment, id);
    }
}
