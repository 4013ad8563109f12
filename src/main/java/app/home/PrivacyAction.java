/*
 * Callback for two home-screen actions, chosen by kind. Kind 0 passes a retry string to c_2.F and,
 * only when the context is a MainActivity, asks it to show an interstitial ad. Any other kind
 * passes its own string to c_2.F and opens a fixed privacy-policy address with an ACTION_VIEW
 * intent.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.c_2;
import com.example.vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyAction implements Function0 {
    public final int kind;
    public final Context context;

    public PrivacyAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                c_2.F(context, "no_inter_lay_retry_clkd");
                // When the context is not a MainActivity, kind 0 does nothing beyond the c_2.F
                // call.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showInterstitialAd(false, false, true);
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                c_2.F(context2, "accept_and_privacy_txt_clkd");
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home")));
                return Unit.INSTANCE;
        }
    }
}
