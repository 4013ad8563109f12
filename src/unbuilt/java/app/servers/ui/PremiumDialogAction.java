/*
 * Handles a premium button in two forms. Kinds 0 and 2 pass an event string to c_2.F, set
 * premiumState to false and call onDismiss. Kind 1 wraps a new kind 2 instance, and any other kind
 * wraps a kind 0 instance; either wrapper is handed to AppsFlyerLaunchListener.runThrottled
 * instead of acting directly.
 */
package app.servers.ui;

import android.content.Context;

import app.init.AppsFlyerLaunchListener;

import com.bumptech.glide.c_2;

import g0.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumDialogAction implements Function0<Unit> {

    public final int eventId;
    public final Context context;
    public final Function0<Unit> onDismiss;
    public final Z_2 premiumState;

    public PremiumDialogAction(Context context, Function0<Unit> onDismiss, Z_2 premiumState, int eventId) {
        this.eventId = eventId;
        this.context = context;
        this.onDismiss = onDismiss;
        this.premiumState = premiumState;
    }

    public Unit invoke() {
        switch (eventId) {
            case 0:
                c_2.F(context, "prem_sht_prem_clkd");
                // The state is reset before onDismiss runs, so the dismiss callback already reads
                // it as false.
                this.premiumState.setValue(false);
                this.onDismiss.invoke();
                break;
            case 1:
                AppsFlyerLaunchListener.runThrottled(new PremiumDialogAction(this.context, this.onDismiss, this.premiumState, 2));
                break;
            case 2:
                c_2.F(context, "prem_dlg_prem_clkd");
                this.premiumState.setValue(false);
                this.onDismiss.invoke();
                break;

            default:
                AppsFlyerLaunchListener.runThrottled(new PremiumDialogAction(this.context, this.onDismiss, this.premiumState, 0));
                break;
        }
        return Unit.INSTANCE;

    }

}
