package homeactions;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * The View-based home's base fragment: base.BaseFragment's preferences, and the home's dialogs,
 * each a card layout shown in its own window with a clear background.
 */
public abstract class BaseFragment extends base.BaseFragment {

    /** Shows [view] as a dialog; [cancelable] lets a back press or an outside tap close it. */
    public final AlertDialog createDialog(View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(view).setCancelable(cancelable).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }
}
