/*
 * A Runnable that carries a view and a kind code; only kind 1 does anything, and every other kind
 * runs as a no-op.
 */
package W5;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A posted view action; kind 1 shows the soft keyboard for the view. */
public class l implements Runnable {
    private final View view;
    private final int kind;

    public l(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 asks for an ordinary show, neither implicit nor forced.
            imm.showSoftInput(view, 0);
        }
    }
}
