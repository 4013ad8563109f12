/*
 * Gives LaunchTaskAction's coroutine its own class while all the work happens in a
 * PermissionAllowCoroutine built from the same four arguments; invoke hands the scope and
 * continuation straight through and returns that coroutine's result.
 */
package app.home;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine LaunchTaskAction launches under this name: PermissionAllowCoroutine, which takes
 * the same arguments (kind 0: the VPN permission dialog's allow button, else the first-time reward
 * dialog's OK button).
 */
public final class AppOpenCoroutine implements Function2 {
    private final PermissionAllowCoroutine coroutine;

    /**
     * The inner coroutine is built once here, so every invoke reuses the same instance.
     */
    public AppOpenCoroutine(Context context, HomeViewModel homeViewModel, Continuation continuation, int kind) {
        this.coroutine = new PermissionAllowCoroutine(context, homeViewModel, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return coroutine.invoke(scope, continuation);
    }
}
