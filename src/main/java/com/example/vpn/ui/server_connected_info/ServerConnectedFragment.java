/*
 * Shows the screen for a connected server. The layout comes from a lazily created binding, which
 * onCreateView returns and onViewCreated reuses to attach the action button's listener. onCreate
 * launches a StateCollector and a ConnectionCollector coroutine before any view exists, and hands
 * each of them the fragment.
 */
package com.example.vpn.ui.server_connected_info;

import coroutines.Coroutines;

import lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Y_2;

import com.bumptech.glide.f_2;
import com.google.android.material.datepicker.k;

import com.example.vpn.databinding.ServerConnectedBinding;

import base.BaseFragment;

import lazy.Lazy;

import app.navigation2.MainViewModel;

import kotlin.jvm.internal.Reflection;

import binding.BindingFactory;

import connectedinfo.StateCollector;
import connectedinfo.ConnectionCollector;

import producers.OwnerProducer;

public final class ServerConnectedFragment extends BaseFragment {
    /**
     * Created on the first getValue() call. Both view callbacks read this one instance, so the
     * click listener lands on the same view tree the fragment returned.
     */
    public final Lazy binding$delegate;
    public final ViewModelLazy viewModel$delegate;

    public ServerConnectedFragment() {
        this.binding$delegate = new Lazy(new BindingFactory(this, 8));
        this.viewModel$delegate = f_2.h(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(this, 9), new OwnerProducer(this, 10), new OwnerProducer(this, 11));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return ((ServerConnectedBinding) this.binding$delegate.getValue()).root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ServerConnectedBinding) this.binding$delegate.getValue()).actionButton.setOnClickListener(new k(this, 7));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These are launched in onCreate rather than onViewCreated, so each collector starts once
        // per fragment instance, not each time the view is rebuilt.
        Coroutines.launch(Y_2.g(this), null, 0, new StateCollector(this, null), 3);
        Coroutines.launch(Y_2.g(this), null, 0, new ConnectionCollector(this, null), 3);
    }
}
