/*
 * Bundles three overlay click handlers into one Function0 whose behaviour is fixed by a kind that
 * the public constructors set. Each constructor fills only the fields its kind reads and passes
 * null for the rest, all through the one private constructor. invoke switches on kind and returns
 * Unit in every branch.
 */
package app.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.navigation2.MainViewModel;
import app.tunnel.ui.NotificationWorker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of three overlays, by kind (the constructor each caller uses sets it).
 * Kind 0, the max-data-limit dialog's third button (ChartPanelLambda, its "dismiss" callback):
 * closes the dialog, then runs the caller's callback (HomeRoute's onReconnect, which the nav graph
 * points at the paywall). Kind 1, the fetching-servers sheet's (DialogContentLambda variant 0,
 * drawConfirmDialog's onDismiss): closes the sheet. Kind 2, the split-tunnel screen's
 * VPN-will-restart dialog's button (DialogContentLambda's last variant), as VpnScreen's source form
 * does it: hides the dialog, stores the app selection, then runs the restart callback.
 */
public final class ContextAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final HomeViewModel homeViewModel;
    public final Function0 callback;
    public final MutableState state;
    public final MainViewModel mainViewModel;
    public final NotificationWorker splitTunnel;

    /**
     * The caller picks the kind here; for kind 0, invoke needs homeViewModel and onDismiss to be
     * non-null.
     */
    public ContextAction(CoroutineScope scope, Context context, HomeViewModel homeViewModel, Function0 onDismiss, int kind) {
        this(kind, scope, context, homeViewModel, onDismiss, null, null, null);
    }

    /**
     * Always kind 1, which needs only homeViewModel when invoked.
     */
    public ContextAction(HomeViewModel homeViewModel, Context context, MutableState serversState, MainViewModel mainViewModel) {
        this(1, null, context, homeViewModel, null, serversState, mainViewModel, null);
    }

    /**
     * Always kind 2, for which invoke reads showDialog, splitTunnel, context and onVpnRestart, so
     * none of them may be null.
     */
    public ContextAction(Context context, NotificationWorker splitTunnel, Function0 onVpnRestart, MutableState showDialog) {
        this(2, null, context, null, onVpnRestart, showDialog, null, splitTunnel);
    }

    /**
     * The single place that assigns every field, so all three public forms share one field layout.
     */
    private ContextAction(int kind, CoroutineScope scope, Context context, HomeViewModel homeViewModel, Function0 callback, MutableState state, MainViewModel mainViewModel, NotificationWorker splitTunnel) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.callback = callback;
        this.state = state;
        this.mainViewModel = mainViewModel;
        this.splitTunnel = splitTunnel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog is closed before the callback runs, so it is already gone when the
                // callback navigates elsewhere.
                this.homeViewModel.dismissDialog();
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.homeViewModel.dismissSheet();
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. The dialog is hidden first, then the
            // selection is applied with the context, and the restart callback runs last so that it
            // follows the stored selection.
            default:
                this.state.setValue(Boolean.FALSE);
                this.splitTunnel.applyChanges(this.context);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
