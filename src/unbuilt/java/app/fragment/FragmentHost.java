package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Abstract base for hosted entries; constructor forwards fragment and id unchanged.
 */
public abstract class FragmentHost extends NavBackStackEntry {
    public FragmentHost(Fragment fragment, String id) {
        super(fragment, id);
    }
}
