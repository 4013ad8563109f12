/*
 * A no-argument callback that closes the servers fragment's premium sheet, if one is set, and
 * navigates to the premium destination. It returns Unit, so Kotlin can call it as a () -> Unit.
 */
package base;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.example.vpn.R;
import com.example.vpn.ui.servers.ServersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sheet's action, by kind: 5 the servers screen's premium server sheet's card closes the sheet
 * and opens the paywall, as the Compose servers screen's premium sheet does.
 */
public final class ActionListener implements Function0 {
    private final int kind;
    private final FragmentActivity activity;
    private final Object owner;

    public ActionListener(int kind, FragmentActivity activity, Object owner) {
        this.kind = kind;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // owner must be a ServersFragment; any other object makes this cast throw
                // ClassCastException.
                ServersFragment fragment = (ServersFragment) this.owner;
                // premiumSheet is null when no sheet was opened, and this check skips dismiss in
                // that case.
                if (fragment.premiumSheet != null) {
                    fragment.premiumSheet.dismiss();
                }
                // Uses the fragment's NavController, so the fragment must still be attached to a
                // nav host or the lookup throws.
                NavHostFragment.findNavController(fragment).navigate(R.id.premiumFragment1);
        }
        return Unit.INSTANCE;
    }
}
