/*
 * Back navigation shaped as a Function0; the switch has only a default branch, so every kind, not
 * just 1, goes through the activity's OnBackPressedDispatcher, letting registered back callbacks
 * run before the fallback.
 */
package listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's top icon, by kind: 1 the servers screen's top-left icon goes back, as a back press
 * does (the Compose servers screen's top bar starts with back).
 */
public final class IconClickListener implements Function0 {
    private final FragmentActivity activity;
    private final int kind;

    public IconClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
