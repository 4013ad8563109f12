/*
 * Abstract base that hands its fragment and id unchanged to the fragment strict-mode Violation
 * constructor.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentHost extends Violation {
    public FragmentHost(Fragment fragment, String id) {
        super(fragment, id);
    }
}
