package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Overlay entry; extends Violation (fragment strict mode) directly, not FragmentHost, forwarding both arguments.
 */
public final class FragmentOverlay extends Violation {
    public FragmentOverlay(Fragment fragment, String id) {
        super(fragment, id);
    }
}
