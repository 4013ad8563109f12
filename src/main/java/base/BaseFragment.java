package base;

import androidx.fragment.app.Fragment;

import app.navigation.AppPreferences;

/**
 * The View-based screens' base fragment: the app's preferences, made on first use from the
 * fragment's context.
 */
public abstract class BaseFragment extends Fragment {
    private AppPreferences prefs;

    public final AppPreferences getPrefs() {
        if (this.prefs == null) {
            this.prefs = new AppPreferences(requireContext());
        }
        return this.prefs;
    }
}
