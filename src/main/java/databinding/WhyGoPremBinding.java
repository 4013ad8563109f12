package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The why-go-premium screen's views (why_go_prem.xml). */
public final class WhyGoPremBinding {
    public final ConstraintLayout root;
    public final Button continueButton;

    private WhyGoPremBinding(ConstraintLayout root, Button continueButton) {
        this.root = root;
        this.continueButton = continueButton;
    }

    public static WhyGoPremBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.why_go_prem, null, false));
    }

    public static WhyGoPremBinding bind(View root) {
        return new WhyGoPremBinding((ConstraintLayout) root, ViewHelpers.requireView(root, R.id.continue_button));
    }
}
