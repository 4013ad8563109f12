/*
 * Callback that, on every invocation, builds a new AppOpenCoroutine from the stored context and
 * view model and hands it with the stored scope to CoroutineLauncher.launch. Two invocations
 * therefore start two separate launches.
 */
package app.home;

import android.content.Context;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Starts an AppOpenCoroutine on the given scope; the kind is handed on to the coroutine.
public final class LaunchTaskAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final HomeViewModel viewModel;

    public LaunchTaskAction(int kind, HomeViewModel viewModel, Context context, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is passed on unchanged; any other kind, for example 5, becomes coroutine kind 1.
        switch (this.kind) {
            case 0:
                AppOpenCoroutine appOpenCoroutine = new AppOpenCoroutine(this.context, this.viewModel, null, 0);
                CoroutineLauncher.launch(this.scope, null, appOpenCoroutine, 3);
                return Unit.INSTANCE;
            default:
                AppOpenCoroutine appOpenCoroutine2 = new AppOpenCoroutine(this.context, this.viewModel, null, 1);
                CoroutineLauncher.launch(this.scope, null, appOpenCoroutine2, 3);
                return Unit.INSTANCE;
        }
    }
}
