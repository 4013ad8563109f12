/*
 * Handles a plan purchase click. invoke sets purchaseClicked to true in the shared Compose state,
 * then launches a PlanSelectionCoroutine in the given scope, and that coroutine starts the billing
 * flow when it runs. The click variant picks the coroutine variant: 0 launches 1, 1 launches 0, 2
 * launches 2, and any other value launches 3. The discount, activity and monthlySelected state are
 * passed on unchanged, so the plan choice is read by the coroutine and not at click time.
 */
package app.ui;

import com.example.vpn.MainActivity;

import androidx.compose.runtime.MutableState;

import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanPurchaseClickHandler implements Function0 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch and behaves like 3.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState purchaseClicked;
    public final Integer discount;
    public final MainActivity activity;
    public final MutableState monthlySelected;

    public PlanPurchaseClickHandler(CoroutineScope scope, MutableState purchaseClicked, Integer discount, MainActivity activity, MutableState monthlySelected, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.purchaseClicked = purchaseClicked;
        this.discount = discount;
        this.activity = activity;
        this.monthlySelected = monthlySelected;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The flag is set before the launch, so it is already true when the coroutine is
                // started, whether or not that coroutine has run yet.
                this.purchaseClicked.setValue(bool);
                // A null continuation marks this as the template instance. Variant 1 here, and 0
                // in the next branch, selects the body that maps a null discount to the 70off
                // offer; variants 2 and 3 unbox the discount directly.
                PlanSelectionCoroutine coroutine = new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, null, 1);
                Builders.launch(this.scope, null, coroutine, 3);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                this.purchaseClicked.setValue(bool2);
                PlanSelectionCoroutine coroutine2 = new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, null, 0);
                Builders.launch(this.scope, null, coroutine2, 3);
                return Unit.INSTANCE;
            case 2:
                Boolean bool3 = Boolean.TRUE;
                this.purchaseClicked.setValue(bool3);
                PlanSelectionCoroutine coroutine3 = new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, null, 2);
                Builders.launch(this.scope, null, coroutine3, 3);
                return Unit.INSTANCE;
            default:
                Boolean bool4 = Boolean.TRUE;
                this.purchaseClicked.setValue(bool4);
                PlanSelectionCoroutine coroutine4 = new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, null, 3);
                Builders.launch(this.scope, null, coroutine4, 3);
                return Unit.INSTANCE;
        }
    }
}
