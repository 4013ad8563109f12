/*
 * A click listener that dismisses its sheet dialog unless the activity is already finishing, so no
 * dismiss is attempted on a window that is going away.
 */
package bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A sheet's click listener, by kind: 2 the add-more-time sheet's close icon closes the sheet
 * (while its activity is still there).
 */
public final class SheetDismissListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog sheet;
    private final int kind;

    public SheetDismissListener(Activity activity, Dialog sheet, int kind) {
        this.activity = activity;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind takes the default branch, so kind does not change what a click does.
        switch (this.kind) {
            default:
                if (!this.activity.isFinishing()) {
                    this.sheet.dismiss();
                }
        }
    }
}
