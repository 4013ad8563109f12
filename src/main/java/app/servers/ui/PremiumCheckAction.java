/*
 * Click handler that first sets premiumState to false. It then either raises promptState, when the
 * server is premium and BillingUtils.initialized is false, or passes an AppTask to G_2.u with the
 * scope and calls onProceed.
 */
package app.servers.ui;

import app.home.AppTask;

import android.app.Activity;

import app.ads.BillingUtils;
import app.navigation2.MainViewModel;

import com.example.vpn.domain.model.ServerCities;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import t9.G_2;

public final class PremiumCheckAction implements Function0<Unit> {
    public final MutableState premiumState;

    public final MutableState promptState;

    public final ServerCities server;

    public final CoroutineScope scope;

    public final MainViewModel billing;

    public final Activity activity;

    public final Function0<Unit> onProceed;

    public PremiumCheckAction(ServerCities server, CoroutineScope scope, Function0<Unit> onProceed, MutableState premiumState, MutableState promptState, MainViewModel billing, Activity activity) {
        this.premiumState = premiumState;
        this.promptState = promptState;
        this.server = server;
        this.scope = scope;
        this.billing = billing;
        this.activity = activity;
        this.onProceed = onProceed;
    }

    public Unit invoke() {
        premiumState.setValue(false);
        ServerCities selected = server;
        Boolean promptShown;
        // A null server skips the premium check and takes the launch branch, so AppTask receives
        // null.
        if (selected != null && selected.getPremium() && !BillingUtils.initialized) {
            promptShown = true;
            promptState.setValue(promptShown);
        } else {
            AppTask task = new AppTask(billing, selected, activity, null, 5);
            // onProceed is called after G_2.u returns. In the prompt branch neither call happens.
            G_2.u(scope, null, task, 3);
            onProceed.invoke();
        }

        return Unit.INSTANCE;
    }
}
