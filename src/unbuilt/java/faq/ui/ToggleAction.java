/*
 * Function0 click actions that act on a MutableState and a follow-up Function0, chosen by type.
 */
package faq.ui;

import app.init.AppsFlyerLaunchListener;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function0 $onToggle;
    public final MutableState $this_FaqItem$inlined;
    public final int type;

    public ToggleAction(Function0 function0, MutableState mutableState, int i) {
        this.type = i;
        this.$onToggle = function0;
        this.$this_FaqItem$inlined = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MutableState state = this.$this_FaqItem$inlined;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                this.$onToggle.invoke();
                return Unit.INSTANCE;
            case 1:
                AppsFlyerLaunchListener.runThrottled(new ToggleAction(this.$onToggle, this.$this_FaqItem$inlined, 2));
                return Unit.INSTANCE;
            case 2:
                this.$this_FaqItem$inlined.setValue("");
                this.$onToggle.invoke();
                return Unit.INSTANCE;
            default:
                // Closes the open state first; only calls through when already closed
                MutableState state2 = this.$this_FaqItem$inlined;
                // With the state true, one call only sets it to false. A second call finds it
                // false and runs $onToggle.
                if (((Boolean) state2.getValue()).booleanValue()) {
                    state2.setValue(Boolean.FALSE);
                } else {
                    this.$onToggle.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
