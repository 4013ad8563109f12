/*
 * Keeps a B2.m entry in a shared list according to lifecycle events. ON_START adds the entry and
 * ON_STOP removes it. With retainOnStart set, every event adds the entry first, yet ON_STOP still
 * ends with it removed.
 */
package app.dialog;

import java.util.List;

public final class LifecycleVisibilityObserver implements androidx.lifecycle.v_2 {
    public final boolean retainOnStart;
    public final List observers;
    public final B2.m target;

    public LifecycleVisibilityObserver(B2.m entry, List observers, boolean retain) {
        this.retainOnStart = retain;
        this.observers = observers;
        this.target = entry;
    }

    @Override
    public final void a(androidx.lifecycle.x_2 source, androidx.lifecycle.p_2 event) {
        boolean retainOnStart = this.retainOnStart;
        B2.m target = this.target;
        List list = this.observers;
        // The contains checks keep the entry from being listed twice.
        if (retainOnStart && !list.contains(target)) {
            list.add(target);
        }
        if (event == androidx.lifecycle.p_2.ON_START && !list.contains(target)) {
            list.add(target);
        }
        if (event == androidx.lifecycle.p_2.ON_STOP) {
            list.remove(target);
        }
    }
}
