/*
 * Coroutine handlers for two dialog buttons that lead to a VPN connect. invoke builds a fresh copy
 * through create and runs its invokeSuspend. invokeSuspend logs the click, dismisses the dialog
 * through HomeViewModel and calls connectVpn only when the Context is a MainActivity. Kind 0 logs
 * vpn_permission_required_dlg_allow_clkd and passes (false, true, true) to connectVpn. Any other
 * kind logs first_time_rwrd_ok_clkd and passes (false, false, true).
 */
package app.home;

import android.content.Context;

import com.bumptech.glide.AppUtils;
import com.example.vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ImageKt;

public final class PermissionAllowCoroutine extends SuspendLambda implements Function2 {
    // Selects which dialog button this instance handles.
    public final int kind;
    public final Context context;
    public final HomeViewModel controller;

    /**
     * The same Context and HomeViewModel are carried into every copy made by create.
     */
    public PermissionAllowCoroutine(Context context, HomeViewModel homeViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.controller = homeViewModel;
    }

    /**
     * The scope obj is ignored. Kind 0 stays 0 and every other kind becomes 1, which takes the
     * same default branch as the original.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PermissionAllowCoroutine permissionAllowCoroutine = new PermissionAllowCoroutine(this.context, this.controller, continuation, 0);
                return permissionAllowCoroutine;
            default:
                PermissionAllowCoroutine permissionAllowCoroutine2 = new PermissionAllowCoroutine(this.context, this.controller, continuation, 1);
                return permissionAllowCoroutine2;
        }
    }

    /**
     * Both branches cast obj to CoroutineScope and obj2 to Continuation and run the new copy,
     * never this instance; a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((PermissionAllowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PermissionAllowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The order is fixed: the event is logged and the dialog dismissed before connectVpn. So the
     * dialog closes even when the Context is not a MainActivity and no connect happens.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "vpn_permission_required_dlg_allow_clkd");
                this.controller.dismissDialog();
                if (this.context instanceof MainActivity) {
                    ((MainActivity) this.context).connectVpn(false, true, true);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "first_time_rwrd_ok_clkd");
                this.controller.dismissDialog();
                if (this.context instanceof MainActivity) {
                    ((MainActivity) this.context).connectVpn(false, false, true);
                }
                return Unit.INSTANCE;
        }
    }
}
