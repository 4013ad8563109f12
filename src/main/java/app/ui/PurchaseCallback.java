/*
 * Adapts a no-argument function to PurchaseListener, so that a purchase success runs the function.
 * Variant 0 first writes an info line under the billing_util_log tag; any other variant only calls
 * the function. The function's return value is ignored.
 */
package app.ui;

import android.util.Log;

import com.example.vpn.domain.model.PurchaseListener;

import kotlin.jvm.functions.Function0;

public final class PurchaseCallback implements PurchaseListener {
    public final int variant;
    public final Function0 callback;

    public PurchaseCallback(Function0 function, int i) {
        this.variant = i;
        this.callback = function;
    }

    @Override
    public final void onPurchaseSuccess() {
        switch (this.variant) {
            case 0:
                Log.i("billing_util_log", "onPurchaseSuccess: PREM PURCHASE RESTART OFFERS SCREEN");
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
