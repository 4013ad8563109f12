package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.example.vpn.ui.WelcomeToVentureProFragment;

/**
 * The View-based screens' back-press callbacks, by kind: 5 welcome to premium goes back as its
 * back icon does.
 */
public final class U_2 extends OnBackPressedCallback {
    private final Fragment fragment;
    private final int kind;

    public U_2(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            default:
                WelcomeToVentureProFragment.navigateBack((WelcomeToVentureProFragment) this.fragment);
        }
    }
}
