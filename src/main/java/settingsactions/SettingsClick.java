/*
 * Runs the settings cards' clicks, one instance per card, with the kind fixed at construction;
 * both constructors build the same object in either argument order. Most kinds navigate or call a
 * shared helper once. Kind 4 builds the theme sheet: THEMES maps its rows to stored theme names,
 * ThemeState carries the clicked row from the row listeners to the apply button, and apply stores
 * the theme before recreating the activity.
 */
package settingsactions;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.home.HomeScreenKtKt;
import app.ui.settings.SettingsSheetsKt;

import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.example.vpn.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.ThemeState;

import sheet.SheetDialog;

import com.example.vpn.databinding.ThemeDialogBinding;

/**
 * The settings cards, by kind: 2 feedback, 3 language and 6 split tunneling open their screens;
 * 4 the theme sheet; 5 the in-app review; 7 shares the store link and 8 opens the privacy policy,
 * as the settings route does.
 */
public final class SettingsClick implements Function0 {
    /**
     * Indexed by row minus one, so rows 1 to 5 give THEMES[0] to THEMES[4]. Battery saver (row 4)
     * and automatic (row 5) therefore both store system_default.
     */
    private static final String[] THEMES = {"system_default", "light_mode", "dark_mode", "system_default", "system_default"};

    private final SettingsFragment fragment;
    private final FragmentActivity activity;
    private final int kind;

    public SettingsClick(SettingsFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    public SettingsClick(FragmentActivity activity, SettingsFragment fragment, int kind) {
        this(fragment, activity, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.feedbackFragment);
                break;
            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.languageFragment);
                break;
            case 4:
                showThemeSheet();
                break;
            case 5:
                HomeScreenKtKt.requestInAppReview(this.activity, this.fragment.getPrefs());
                break;
            case 6:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.tunnelFragment);
                break;
            case 7:
                SettingsSheetsKt.openFeedback(LifecycleOwnerKt.getLifecycleScope(this.fragment), this.activity);
                break;
            // Kind 8 and any kind not listed above open the privacy policy.
            default:
                SettingsSheetsKt.openPrivacyPolicy(LifecycleOwnerKt.getLifecycleScope(this.fragment), this.activity);
        }
        return Unit.INSTANCE;
    }

    /**
     * The theme sheet starts at the stored theme; a mode click marks that mode alone, and apply
     * stores it (battery saver and automatic as system default), sets the night mode and recreates
     * the activity, as the settings route's theme sheet does.
     */
    private void showThemeSheet() {
        ThemeDialogBinding binding = ThemeDialogBinding.inflate(this.fragment.getLayoutInflater());
        SheetDialog dialog = new SheetDialog(this.activity);
        dialog.setContentView(binding.root);
        this.fragment.themeDialog = dialog;
        // One state per opened sheet, starting at 0 (no click yet), shared by all the row
        // listeners and the apply button.
        ThemeState state = new ThemeState();
        View[] modes = {binding.modeSystem, binding.modeLight, binding.modeDark, binding.modeBattery, binding.modeAuto};
        String stored = this.fragment.getPrefs().getThemeMode();
        for (int i = 0; i < modes.length; i++) {
            // index is an effectively final copy of the loop counter, because the listener lambda
            // cannot capture i, which changes.
            int index = i + 1;
            // Only the first three rows are compared, so a stored system_default marks the system
            // default row and never battery saver or automatic.
            modes[i].setSelected(i < 3 && THEMES[i].equals(stored));
            modes[i].setOnClickListener(v -> {
                // Runs before the clicked row is marked, so whatever it resets cannot undo that
                // mark.
                SettingsFragment.resetThemeSelection(state, binding, binding, this.activity);
                state.selectedIndex = index;
                v.setSelected(true);
            });
        }
        binding.applyButton.setOnClickListener(v -> {
            // With no row clicked, the stored theme is kept as it was. For example, clicking dark
            // (row 3) gives THEMES[2], which is dark_mode.
            String theme = state.selectedIndex == 0 ? stored : THEMES[state.selectedIndex - 1];
            f_2.m(this.activity, "theme_sht_done_clkd");
            dialog.dismiss();
            SharedPreferences.Editor editor = this.fragment.getPrefs().preferences.edit();
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // activity recreated below already reads the new theme.
            editor.putString("selected_theme", theme).apply();
            f_2.m(this.activity, "theme_sht_" + theme + "_slctd");
            // The value passed follows the theme: light_mode passes 1, dark_mode 2 and
            // system_default -1.
            k.k_2.m(theme.equals("light_mode") ? 1 : theme.equals("dark_mode") ? 2 : -1);
            this.activity.recreate();
        });
        dialog.show();
    }
}
