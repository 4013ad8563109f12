/*
 * Shows the why-go-premium screen from a lazily held binding: it wires the continue button through
 * ClickGuard when an activity is attached, and returns the binding's root either way.
 */
package com.example.vpn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import clicks.ClickGuard;

import com.bumptech.glide.f_2;
import com.google.android.material.datepicker.k;

import com.example.vpn.databinding.WhyGoPremBinding;

import dispatch.BindingFactory;

import lazy.LazyValue;

public final class WhyGoPremFragment extends Fragment {
    /**
     * Wraps a BindingFactory for this fragment; every access goes through getValue and is cast to
     * WhyGoPremBinding.
     */
    public final LazyValue binding = new LazyValue(new BindingFactory(this, 1));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ClickGuard.of(((WhyGoPremBinding) this.binding.getValue()).continueButton).onClick(new k(this, 2));
            f_2.m(activity, "why_go_prem_continue_clkd");
        }
        ConstraintLayout constraintLayout = ((WhyGoPremBinding) this.binding.getValue()).root;
        return constraintLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Only when an activity is attached are the screen name and creation event name passed to
        // f_2.n and f_2.m.
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.n(activity, "why_go_prem_fragment");
            f_2.m(activity, "why_go_prem_fragment_oncreate");
        }
    }
}
