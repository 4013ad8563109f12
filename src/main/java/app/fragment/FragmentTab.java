package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Tab entry; holds the fragment and id passed to Violation (fragment strict mode) unchanged.
 */
public final class FragmentTab extends Violation {
    public FragmentTab(Fragment fragment, String id) {
        super(fragment, id);
    }
}
