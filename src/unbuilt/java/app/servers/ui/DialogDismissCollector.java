/*
 * Receives Boolean values through b and, for true, calls a() on onDismiss cast to v0_2. Both
 * eventId cases behave the same, and each returns Unit.
 */
package app.servers.ui;

import T0.R0_2;
import T0.v0_2;

import a9.c_2;

import kotlin.Unit;

import w9.h_2;

public final class DialogDismissCollector implements h_2 {
    public final R0_2 onDismiss;

    public final int eventId;

    public DialogDismissCollector(R0_2 onDismiss, int eventId) {
        this.eventId = eventId;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object b(Object value, c_2 cont) {
        switch (eventId) {
            case 0:
                // A null value throws NullPointerException on unboxing. A false value, or a null
                // onDismiss, does nothing.
                boolean shouldDismiss = ((Boolean) value);
                if (shouldDismiss && onDismiss != null) {
                    ((v0_2) onDismiss).a();
                }
                return Unit.INSTANCE;

            default:
                shouldDismiss = (Boolean) value;
                if (shouldDismiss && onDismiss != null) {
                    ((v0_2) onDismiss).a();
                }
                return Unit.INSTANCE;
        }

    }
}
