/*
 * Keeps a reference to one activity for the relaunch code and drops it when that activity is
 * destroyed; every other lifecycle callback does nothing.
 */
package M1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle while TaskRunner kind 4 relaunches an activity (compat.RecreateCallbacks
 * there; TaskRunnable kinds 8 and 9 set its token and unregister it): a holds the token of the
 * activity being relaunched, set by the posted task.
 */
public final class b_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreated(Activity activity, Bundle state) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    /**
     * Identity check: another activity's destruction leaves the reference alone, and a new
     * instance of the same activity is a different object.
     */
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }
}
