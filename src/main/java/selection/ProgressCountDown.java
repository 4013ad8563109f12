/*
 * Runs a 15 second countdown with one-second ticks, filling a progress bar by elapsed
 * milliseconds. When it ends, the bar is swapped for the language action. The constructor only
 * prepares the bar; counting starts when the caller calls start.
 */
package selection;

import android.os.CountDownTimer;
import android.view.View;

import com.example.vpn.ui.language.LanguageFragment;

import com.example.vpn.databinding.LanguageBinding;

/**
 * The language screen's wait, opened from the splash by a free user: 15 seconds, as the Compose
 * screen counts down, shown on the progress bar; at its end the bar hides and the language action
 * shows.
 */
public final class ProgressCountDown extends CountDownTimer {
    private static final long DURATION_MS = 15000L;

    private final LanguageFragment fragment;

    public ProgressCountDown(LanguageFragment fragment) {
        super(DURATION_MS, 1000L);
        this.fragment = fragment;
        // The bar's range is in milliseconds, so elapsed time maps straight to progress. For
        // example, with 10000 ms left, progress is 15000 - 10000 = 5000, a third of the bar.
        fragment.getBinding().progressBar.setMax((int) DURATION_MS);
        fragment.getBinding().progressBar.setProgress(0);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.fragment.getBinding().progressBar.setProgress((int) (DURATION_MS - millisUntilFinished));
    }

    @Override
    public final void onFinish() {
        LanguageBinding binding = this.fragment.getBinding();
        binding.progressBar.setVisibility(View.GONE);
        binding.selectLanguage.setVisibility(View.VISIBLE);
    }
}
