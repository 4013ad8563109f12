/*
 * setOnClickListener marks the view clickable, and that is what stops a tap there; the body stays
 * empty.
 */
package reportactions;

import android.view.View;

/**
 * The connection report's data figure: it takes its clicks and does nothing with them, as the
 * Compose report's city card does (its NoopLambda), so a tap does not reach the views below.
 */
public final class UsageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
