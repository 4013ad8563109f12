/*
 * Click handlers that write a plan choice and a matching boolean into two shared state holders,
 * with kind choosing the plan.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class PlanSelectionAction implements Function0 {
    /**
     * Kinds 0 and 2 select WEEKLY with the flag false; kind 1 and every other value, negatives
     * included, select MONTHLY with the flag true.
     */
    public final int kind;

    /**
     * Shared with the caller; it is written on every invoke and never read here.
     */
    public final MutableState monthlyState;
    public final MutableState planState;

    public PlanSelectionAction(MutableState monthlyState, MutableState planState, int i) {
        super();
        this.kind = i;
        this.monthlyState = monthlyState;
        this.planState = planState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            // After any call, monthlyState is true exactly when planState holds MONTHLY, because
            // every branch writes both. In every branch the flag is written before the plan.
            MutableState monthlyState = this.monthlyState;
            boolean isPressed = false;
            Boolean pressed = Boolean.valueOf(isPressed);
            monthlyState.setValue(pressed);
            MutableState planState = this.planState;
            PurchaseOption option = PurchaseOption.WEEKLY;
            planState.setValue(option);
            break;
        }

        case 1: {
            MutableState monthlyState = this.monthlyState;
            boolean isPressed = true;
            Boolean pressed = Boolean.valueOf(isPressed);
            monthlyState.setValue(pressed);
            MutableState planState = this.planState;
            PurchaseOption option = PurchaseOption.MONTHLY;
            planState.setValue(option);
            break;
        }

        case 2: {
            MutableState monthlyState = this.monthlyState;
            boolean isPressed = false;
            Boolean pressed = Boolean.valueOf(isPressed);
            monthlyState.setValue(pressed);
            MutableState planState = this.planState;
            PurchaseOption option = PurchaseOption.WEEKLY;
            planState.setValue(option);
            break;
        }

        default: {
            MutableState monthlyState = this.monthlyState;
            boolean isPressed = true;
            Boolean pressed = Boolean.valueOf(isPressed);
            monthlyState.setValue(pressed);
            MutableState planState = this.planState;
            PurchaseOption option = PurchaseOption.MONTHLY;
            planState.setValue(option);
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
