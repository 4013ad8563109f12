/*
 * Re-runs a plan composable with the captured modifier, discount, onPurchase and onClose. Variant
 * 0 calls PlanPrices, and any other value calls PaywallScreen. No changed flags are stored here:
 * each branch passes its own fixed value to updateChangedFlags, so the result does not depend on
 * the caller's flags.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import layout.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposePlanAdapter implements Function2 {
    public final int variant;
    public final UiModifier modifier;
    /**
     * Forwarded as is, including null.
     */
    public final Integer discount;
    public final Function0 onPurchase;
    public final Function0 onClose;

    public ComposePlanAdapter(UiModifier modifier, Integer discount, Function0 onPurchase, Function0 onClose, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.discount = discount;
        this.onPurchase = onPurchase;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The fixed value is 1 here and 49 in the other branch.
                int flags = ComposerUtils.updateChangedFlags(1);
                CardLayoutKt.PlanPrices(this.modifier, this.discount, this.onPurchase, this.onClose, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(49);
                CardLayoutKt.PaywallScreen(this.modifier, this.discount, this.onPurchase, this.onClose, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
