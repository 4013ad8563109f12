/*
 * Maps PurchaseState ordinals to switch case numbers in a table built once by the static
 * initializer.
 */
package app.ui;

import companion.PurchaseStateCompanion;
import state.PurchaseState;

/**
 * Switch mapping for purchase state ordinals.
 */
public abstract class PurchaseStateMapping {
    public static final int[] $SwitchMap$state$PurchaseState;

    static {
        // Fixed ordinals are written: 2 gets 1, 4 gets 2 and 3 gets 3, and the rest stay 0; the
        // enum needs at least five constants, since a shorter array throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch.
        int[] mapping = new int[PurchaseState.values().length];
        try {
            PurchaseStateCompanion companion = PurchaseState.Companion;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PurchaseStateCompanion companion = PurchaseState.Companion;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PurchaseStateCompanion companion = PurchaseState.Companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$PurchaseState = mapping;
    }
}
