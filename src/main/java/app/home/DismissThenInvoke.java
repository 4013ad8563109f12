/*
 * Wraps a follow-up action so the HomeViewModel's sheet is dismissed first and the wrapped
 * Function0 runs second. The follow-up's return value is discarded and Unit.INSTANCE is returned.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThenInvoke implements Function0 {
    // Distinguishes the call sites sharing this class; both variants behave the same.
    public final int kind;
    public final HomeViewModel controller;
    public final Function0 followUp;

    /**
     * followUp is stored as given. A null followUp makes invoke throw NullPointerException after
     * the sheet has already been dismissed.
     */
    public DismissThenInvoke(HomeViewModel homeViewModel, Function0 function0, int i) {
        this.kind = i;
        this.controller = homeViewModel;
        this.followUp = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.dismissSheet();
                this.followUp.invoke();
                return Unit.INSTANCE;
            default:
                this.controller.dismissSheet();
                this.followUp.invoke();
                return Unit.INSTANCE;
        }
    }
}
