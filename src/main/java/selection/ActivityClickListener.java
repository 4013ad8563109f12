package selection;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import adapter.LanguageAdapter;

import app.ads.interstitial.InterstitialAdController;

import com.example.vpn.R;
import com.example.vpn.ui.language.LanguageFragment;

import kotlin.Unit;

/**
 * The language screen's two clicks, told apart by the order of their arguments, as the Compose
 * language screen does them: (activity, fragment) the back icon leaves the screen;
 * (fragment, activity) the language action shows the interstitial, then stores the chosen
 * language, leaves (PreferenceAction kind 4) and applies it (the app's locales); the Compose
 * screen applies it first, as its kind 4 stores the applied locale.
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final FragmentActivity activity;
    private final LanguageFragment fragment;
    private final boolean apply;

    public ActivityClickListener(FragmentActivity activity, LanguageFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.apply = false;
    }

    public ActivityClickListener(LanguageFragment fragment, FragmentActivity activity) {
        this.activity = activity;
        this.fragment = fragment;
        this.apply = true;
    }

    @Override
    public final void onClick(View view) {
        if (!this.apply) {
            leave(this.fragment, false);
            return;
        }
        String languageCode = ((LanguageAdapter) this.fragment.adapterLazy.getValue()).getSelectedCode();
        new InterstitialAdController(this.activity).showAd(this.activity, () -> {
            this.fragment.getPrefs().setAppLanguage(languageCode);
            leave(this.fragment, true);
            // Applied once the screen is left: the change recreates the activity, and this
            // fragment then has no navigation to leave by.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
            return Unit.INSTANCE;
        });
    }

    /**
     * Leaves the language screen as the Compose one does (PreferenceAction kinds 3 and 4): on to
     * the intro while onboarding is pending, else back where it was opened from. Opened from the
     * splash (the languageFragment destination), a leave that did not apply waits for the
     * countdown: nothing happens while the language action is hidden.
     */
    public static void leave(LanguageFragment fragment, boolean applied) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        boolean fromSplash = entry != null && entry.getDestination().getId() == R.id.languageFragment;
        if (fromSplash && !applied && fragment.getBinding().selectLanguage.getVisibility() != View.VISIBLE) {
            return;
        }
        if (fragment.getPrefs().shouldShowOnboarding()) {
            navController.navigate(R.id.introFragment, null, new NavOptions.Builder().setPopUpTo(R.id.languageFragment, true).build());
        } else {
            navController.popBackStack();
        }
    }
}
