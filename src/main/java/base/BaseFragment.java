/*
 * A base class that gives View-based fragments lazily created preferences and helpers that build
 * and show dialogs and bottom sheets.
 */
package base;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AppPreferences;

import sheet.SheetDialog;

/**
 * The View-based screens' base fragment: the app's preferences, made on first use from the
 * fragment's context, and their dialogs and sheets.
 */
public abstract class BaseFragment extends Fragment {
    private AppPreferences prefs;

    public final AppPreferences getPrefs() {
        // Created on first call rather than at construction because requireContext throws until
        // the fragment is attached. Later calls reuse the same instance.
        if (this.prefs == null) {
            this.prefs = new AppPreferences(requireContext());
        }
        return this.prefs;
    }

    /** Shows [view] in a dialog; [cancelable] lets a back press or an outside tap close it. */
    public final AlertDialog createDialog(View view, boolean cancelable) {
        // show() both creates and displays the dialog, so the returned dialog is already on
        // screen.
        return new AlertDialog.Builder(requireContext()).setView(view).setCancelable(cancelable).show();
    }

    /** Shows [content] in a bottom sheet over the fragment's activity and returns the sheet. */
    public static SheetDialog createSheet(Fragment fragment, View content) {
        SheetDialog sheet = new SheetDialog(fragment.requireActivity());
        // The content is set before show so the sheet opens already filled.
        sheet.setContentView(content);
        sheet.show();
        return sheet;
    }
}
