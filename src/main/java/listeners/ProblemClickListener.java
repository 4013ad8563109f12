/*
 * Acts on whichever view was clicked rather than a stored one, flipping its selected state, which
 * drives any selected-state drawable it has.
 */
package listeners;

import android.view.View;

import com.example.vpn.ui.feedback.FeedbackFragment;

import com.example.vpn.databinding.FeedbackBinding;

/** A problem chip's click (chips 0 to 4): marks the chip selected, or unmarks it. */
public final class ProblemClickListener implements View.OnClickListener {
    public ProblemClickListener(FeedbackFragment fragment, FeedbackBinding binding, int index) {
    }

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
