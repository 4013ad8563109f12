package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.vpn.R;

/**
 * The View-based screens' click listeners, by kind: 12 settings' premium users' card opens welcome
 * to premium; 2 why go premium's continue, 3 feedback's back and 7 the connected screen's back
 * return to the screen below.
 */
public final class k implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public k(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12:
                NavHostFragment.findNavController((Fragment) this.owner).navigate(R.id.welcomeToVentureProFragment);
                break;
            default:
                NavHostFragment.findNavController((Fragment) this.owner).navigateUp();
        }
    }
}
