/*
 * Starts a premium purchase coroutine when invoked as a Function0. invoke maps index to a
 * PremiumPurchaseCoroutine variant number, builds it with the stored context and activity and a
 * null continuation, and launches it in scope through CoroutineLauncher.launch with 3 as the last
 * argument. It returns Unit straight after the launch call and keeps no handle to the launched
 * work.
 */
package app.ui;

import android.content.Context;

import com.example.vpn.MainActivity;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseAction implements Function0 {
    /**
     * Not the variant number itself: 0 to 3 map to 2 to 5, 4 and 5 map to 0 and 1, 6 and 7 map to
     * themselves, and any other value maps to 8.
     */
    public final int index;
    public final CoroutineScope scope;
    public final Context context;
    public final MainActivity activity;

    public PurchaseAction(CoroutineScope coroutineScope, Context context, MainActivity activity, int index) {
        this.index = index;
        scope = coroutineScope;
        this.context = context;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        Context context = this.context;
        MainActivity activity = this.activity;
        // Example: index 4 builds variant 0 and index 1 builds variant 3; index -1 or 12 falls to
        // the default and builds variant 8.
        switch (index) {
            case 0: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 2);
                    // The value from launch is discarded, so this method only starts the coroutine
                    // and cannot cancel or wait for it.
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 1: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 3);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 2: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 4);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 3: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 5);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 4: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 0);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 5: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 1);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 6: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 6);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            case 7: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 7);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
            default: {
                    PremiumPurchaseCoroutine purchaseCoroutine = new PremiumPurchaseCoroutine(context, activity, null, 8);
                    CoroutineLauncher.launch(scope, null, purchaseCoroutine, 3);
                    return Unit.INSTANCE;
                
            }
        }
    }
}
