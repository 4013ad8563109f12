/*
 * Final FragmentHost subtype passing fragment and id straight to its parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentSheet extends FragmentHost {
    public FragmentSheet(Fragment fragment, String id) {
        super(fragment, id);
    }
}
