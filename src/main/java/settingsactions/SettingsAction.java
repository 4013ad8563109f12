/*
 * Runs one of the settings screen's own actions, chosen by kind at construction. Kind 0 returns a
 * newly inflated binding as its result. Every other kind navigates to premiumFragment1 and returns
 * Unit, so only kind 0's result carries a value.
 */
package settingsactions;

import androidx.navigation.fragment.NavHostFragment;

import com.example.vpn.R;
import com.example.vpn.ui.settings.SettingsFragment;

import com.example.vpn.databinding.SettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings screen's own actions, by kind: 0 inflates its binding, 1 the premium banner opens the paywall. */
public final class SettingsAction implements Function0 {
    private final SettingsFragment fragment;
    private final int kind;

    public SettingsAction(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return SettingsBinding.inflate(this.fragment.getLayoutInflater());
        }
        NavHostFragment.findNavController(this.fragment).navigate(R.id.premiumFragment1);
        return Unit.INSTANCE;
    }
}
