/*
 * Builds a BottomSheetDialog that always uses Material Components' light bottom-sheet dialog theme
 * rather than the context's own dialog theme.
 */
package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The View-based screens' bottom sheets, with a Material theme of their own. */
public final class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog);
    }
}
