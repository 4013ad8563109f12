package app.contextmenu;

import android.util.Log;

import com.example.vpn.domain.model.PurchaseListener;

import kotlin.jvm.functions.Function0;

/* The popup role's types (in no file; the popup's position provider stays out):
import unit.AnchorBounds;
import unit.LayoutDirection;
import unit.PackedSize;

import popup.TimeoutBlock;

import buttons.IconButtonKt;
*/

/**
 * One class serves two roles: a popup position provider and a purchase callback, told apart only
 * by the method called.
 */
public final class PurchaseSuccessHandler implements /* TimeoutBlock, */ PurchaseListener {

    public final int mode;
    public final Function0 onSuccess;

    public PurchaseSuccessHandler(Function0 onSuccess, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
    }

    /* Left out: the popup position provider's role; no built popup creates this class.
    @Override
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        // onSuccess must return a PackedSize here: the offset's x sits in the high 32 bits and y
        // in the low 32, e.g. x=10, y=-4 unpack to anchor offsets of 10 and -4.
        long packedValue = ((PackedSize) this.onSuccess.invoke()).value;
        // The result packs x high and y low the same way; only x follows layout direction, y is
        // always placed as top-down.
        return (((long) IconButtonKt.positionInWindow(anchorBounds.left + ((int) (packedValue >> 32)), (int) (contentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr)) << 32) | (((long) IconButtonKt.positionInWindow(anchorBounds.top + ((int) (packedValue & 4294967295L)), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L), true)) & 4294967295L);
    }
    */

    @Override
    public void onPurchaseSuccess() {
        // Every mode runs onSuccess; mode 2 only adds a log line first.
        switch (this.mode) {
            case 1:
                this.onSuccess.invoke();
                break;
            case 2:
                Log.i("billing_util_log", "onPurchaseSuccess: PREM PURCHASE RESTART OFFERS SCREEN");
                this.onSuccess.invoke();
                break;
            default:
                this.onSuccess.invoke();
                break;
        }
    }
}
