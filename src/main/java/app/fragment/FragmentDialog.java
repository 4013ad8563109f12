/*
 * Final FragmentHost subtype that adds nothing beyond forwarding fragment and id.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentDialog extends FragmentHost {
    public FragmentDialog(Fragment fragment, String id) {
        super(fragment, id);
    }
}
