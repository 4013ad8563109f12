/*
 * Callback that starts a SuspendTask on the stored coroutine scope, either directly or by way of a
 * listener. Kind 0 builds the task from the context, main view model, HomeViewModel and onDone and
 * hands it to CoroutineLauncher.launch. Any other kind builds a kind-0 copy of this action and
 * passes it to the listener's runThrottled, which controls when it runs.
 */
package app.home;

import android.content.Context;

import app.init.AppsFlyerLaunchListener;
import app.navigation2.MainViewModel;

import app.ui.dispatch.SuspendTask;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskLaunchAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Function0 onDone;
    public final CoroutineScope scope;
    public final HomeViewModel navigator;
    public final MainViewModel state;

    public TaskLaunchAction(CoroutineScope scope, Context context, MainViewModel state, HomeViewModel navigator, Function0 onDone, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.navigator = navigator;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invocation creates a new SuspendTask, so two invocations start two
                // launches.
                SuspendTask suspendTask = new SuspendTask(this.context, this.state, this.navigator, this.onDone, null, 3);
                CoroutineLauncher.launch(this.scope, null, suspendTask, 3);
                return Unit.INSTANCE;
            default:
                // Hands a kind-0 copy of this action to the launch listener.
                TaskLaunchAction taskLaunchAction = new TaskLaunchAction(this.scope, this.context, this.state, this.navigator, this.onDone, 0);
                // Because the copy is kind 0, when runThrottled invokes it the task is launched
                // directly rather than routed back through runThrottled.
                AppsFlyerLaunchListener.runThrottled(taskLaunchAction);
                return Unit.INSTANCE;
        }
    }
}
