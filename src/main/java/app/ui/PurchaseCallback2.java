/*
 * Purchase listener that calls the wrapped Function0 when onPurchaseSuccess fires.
 */
package app.ui;

import com.example.vpn.domain.model.PurchaseListener;

import kotlin.jvm.functions.Function0;

public final class PurchaseCallback2 implements PurchaseListener {
    public final int kind;
    public final Function0 callback;

    public PurchaseCallback2(Function0 function, int kind) {
        this.kind = kind;
        callback = function;
    }

    @Override 
    public final void onPurchaseSuccess() {
        // Both branches invoke callback once and return, so kind 0 and kind 1 behave the same.
        switch (kind) {
            case 0: 
                callback.invoke();
                return;
            default: 
                callback.invoke();
                return;
        }
    }
}
