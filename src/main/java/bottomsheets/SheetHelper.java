/*
 * Builds, fills and shows a SheetDialog, returning it so the caller can dismiss it.
 */
package bottomsheets;

import android.view.View;

import androidx.fragment.app.Fragment;

import sheet.SheetDialog;

/** Shows a layout in a bottom sheet of the fragment's context. */
public final class SheetHelper {
    private SheetHelper() {
    }

    public static SheetDialog show(Fragment fragment, View view) {
        // requireContext throws when the fragment is detached, so call this only while it is
        // attached.
        SheetDialog sheet = new SheetDialog(fragment.requireContext());
        sheet.setContentView(view);
        sheet.show();
        return sheet;
    }
}
