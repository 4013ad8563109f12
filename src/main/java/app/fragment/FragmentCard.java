/*
 * Final FragmentHost subtype passing fragment and id straight to its parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentCard extends FragmentHost {
    public FragmentCard(Fragment fragment, String id) {
        super(fragment, id);
    }
}
