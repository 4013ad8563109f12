package base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AppPreferences;

import sheet.SheetDialog;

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

    /** Shows [content] in a bottom sheet over the fragment's activity and returns the sheet. */
    public static SheetDialog createSheet(Fragment fragment, View content) {
        SheetDialog sheet = new SheetDialog(fragment.requireActivity());
        sheet.setContentView(content);
        sheet.show();
        return sheet;
    }
}
