package app.vpn.status;

import android.app.Application;

import compat.RecreateCallbacks;

/**
 * The tasks TaskRunner kind 4 posts around a relaunch, with app.tasks.TaskRunnable's kinds 8 and 9:
 * 8 hands the token to the callbacks, 9 unregisters them.
 */
public final class ReceiverTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReceiverTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((RecreateCallbacks) target).a = payload;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) payload);
        }
    }
}
