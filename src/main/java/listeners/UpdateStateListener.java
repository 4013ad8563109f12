/*
 * replace gets a manager on each call, unregisters the previous listener from that listener's own
 * manager, then records the new manager on the new listener before registering it, so
 * onStateUpdate calls completeUpdate on the same manager it listens to. Only the DOWNLOADED status
 * leads to any action.
 */
package listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Play's install state listener, by kind: 13 the home's: once an update has downloaded, Play
 * completes it. One listener is registered at a time; replace swaps it for the new one.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    /**
     * Static, so it outlives any one fragment; replace reads it to unregister the earlier listener
     * from the manager it was registered with.
     */
    private static UpdateStateListener current;

    private final Fragment fragment;
    private final int kind;
    private AppUpdateManager manager;

    public UpdateStateListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Unregisters the listener registered before and registers [listener] with Play's update manager. */
    public static void replace(Context context, UpdateStateListener listener) {
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        if (current != null && current.manager != null) {
            current.manager.unregisterListener(current);
        }
        listener.manager = manager;
        manager.registerListener(listener);
        current = listener;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        switch (this.kind) {
            default:
                // manager is null until replace has run, and a fragment no longer added skips
                // completeUpdate; every kind takes this default branch.
                if (state.installStatus() == InstallStatus.DOWNLOADED && this.fragment.isAdded() && this.manager != null) {
                    this.manager.completeUpdate();
                }
        }
    }
}
