/*
 * Keeps the feedback fragment's selected problems in step with one chip's check state, mapping the
 * chip's shown text to a problem label first.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.example.vpn.ui.feedback.FeedbackFragment;
import com.google.android.material.chip.Chip;

import com.example.vpn.databinding.FeedbackBinding;

/**
 * A feedback chip's check: adds the chip's problem (its English title) to the fragment's
 * selection, or takes it out when unchecked, then updates the done button.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final View chip;
    private final FeedbackFragment fragment;

    public ChipCheckListener(View chip, FeedbackFragment fragment, FragmentActivity activity, FeedbackBinding binding) {
        this.chip = chip;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        String problem = this.fragment.toProblemLabel(((Chip) this.chip).getText().toString());
        // Removing first and adding back only when checked means a repeated check never stacks
        // copies, and an uncheck leaves the label out.
        this.fragment.selectedProblems.remove(problem);
        if (checked) {
            this.fragment.selectedProblems.add(problem);
        }
        // Runs on check and uncheck alike, after the selection changes, so it sees the new
        // selection.
        this.fragment.updateDoneButton();
    }
}
