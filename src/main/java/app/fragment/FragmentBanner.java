/*
 * Final FragmentHost subtype that forwards its fragment and id unchanged.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentBanner extends FragmentHost {
    public FragmentBanner(Fragment fragment, String id) {
        super(fragment, id);
    }
}
