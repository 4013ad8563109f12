/*
 * Runs a one-shot coroutine action for a dialog or sheet event, chosen by an int kind.
 * invoke(scope, continuation) asks create for a fresh instance with the same Context and kind,
 * then runs that instance's invokeSuspend with Unit. invokeSuspend passes that value to
 * ImageKt.throwOnFailure and then performs one action that never suspends. Most kinds log a
 * displayed analytics event; others show a short Toast about added timer minutes, ask MainActivity
 * to connect the VPN, open Wi-Fi settings or send a share intent. Every kind returns
 * Unit.INSTANCE.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bumptech.glide.AppUtils;
import com.example.vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ImageKt;

/**
 * An instance serves as a template: invoke never runs the receiver's own invokeSuspend, only that
 * of the copy made by create.
 */
public final class DialogShownCoroutine extends SuspendLambda implements Function2 {
    // Selects which dialog event this instance reports.
    public final int kind;
    /**
     * The only state besides kind; each copy made by create holds this same Context reference.
     */
    public final Context context;

    /**
     * The 2 passed to super matches the two arguments, a scope and a continuation, that invoke
     * receives. The continuation is handed to the superclass as given.
     */
    public DialogShownCoroutine(Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
    }

    /**
     * obj, the scope, is ignored; only the continuation and the stored fields reach the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 0 to 28 are copied as they are, and any other kind, negative or above 28, becomes
        // 29. invokeSuspend has no case 29, so such a copy runs the default share branch; for
        // example, kind 40 turns into 29 and shares the app.
        switch (this.kind) {
            case 0:
                return new DialogShownCoroutine(this.context, continuation, 0);
            case 1:
                return new DialogShownCoroutine(this.context, continuation, 1);
            case 2:
                return new DialogShownCoroutine(this.context, continuation, 2);
            case 3:
                return new DialogShownCoroutine(this.context, continuation, 3);
            case 4:
                return new DialogShownCoroutine(this.context, continuation, 4);
            case 5:
                return new DialogShownCoroutine(this.context, continuation, 5);
            case 6:
                return new DialogShownCoroutine(this.context, continuation, 6);
            case 7:
                return new DialogShownCoroutine(this.context, continuation, 7);
            case 8:
                return new DialogShownCoroutine(this.context, continuation, 8);
            case 9:
                return new DialogShownCoroutine(this.context, continuation, 9);
            case 10:
                return new DialogShownCoroutine(this.context, continuation, 10);
            case 11:
                return new DialogShownCoroutine(this.context, continuation, 11);
            case 12:
                return new DialogShownCoroutine(this.context, continuation, 12);
            case 13:
                return new DialogShownCoroutine(this.context, continuation, 13);
            case 14:
                return new DialogShownCoroutine(this.context, continuation, 14);
            case 15:
                return new DialogShownCoroutine(this.context, continuation, 15);
            case 16:
                return new DialogShownCoroutine(this.context, continuation, 16);
            case 17:
                return new DialogShownCoroutine(this.context, continuation, 17);
            case 18:
                return new DialogShownCoroutine(this.context, continuation, 18);
            case 19:
                return new DialogShownCoroutine(this.context, continuation, 19);
            case 20:
                return new DialogShownCoroutine(this.context, continuation, 20);
            case 21:
                return new DialogShownCoroutine(this.context, continuation, 21);
            case 22:
                return new DialogShownCoroutine(this.context, continuation, 22);
            case 23:
                return new DialogShownCoroutine(this.context, continuation, 23);
            case 24:
                return new DialogShownCoroutine(this.context, continuation, 24);
            case 25:
                return new DialogShownCoroutine(this.context, continuation, 25);
            case 26:
                return new DialogShownCoroutine(this.context, continuation, 26);
            case 27:
                return new DialogShownCoroutine(this.context, continuation, 27);
            case 28:
                return new DialogShownCoroutine(this.context, continuation, 28);
            default:
                return new DialogShownCoroutine(this.context, continuation, 29);
        }
    }

    /**
     * All branches are identical: obj must be a CoroutineScope and obj2 a Continuation, or the
     * casts throw ClassCastException. The result is whatever the copy's invokeSuspend returns,
     * which is Unit.INSTANCE for every kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // kind matters only inside create and invokeSuspend; here it selects between identical
            // calls.
            default:
                return ((DialogShownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Called by invoke with Unit. obj goes to ImageKt.throwOnFailure at the start of every branch,
     * before any event, Toast or Intent. No branch suspends, so each call finishes in one pass.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The in_app_dialogue_N_displd events are spread over kinds 0, 1, 2, 4, 5, 7, 9 and 11,
        // not in N order; for example, kind 0 logs dialogue 1 but kind 4 logs dialogue 2.
        switch (this.kind) {
            case 0:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_1_displd");
                return Unit.INSTANCE;
            case 1:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_3_displd");
                return Unit.INSTANCE;
            case 2:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_4_displd");
                return Unit.INSTANCE;
            case 3:
                ImageKt.throwOnFailure(obj);
                // Toast duration 0 is Toast.LENGTH_SHORT. The timer Toasts sit at kinds 3, 6, 8,
                // 10 and 12, for 60, 120, 240, 360 and 480 minutes, and these kinds log no event.
                // Toast.makeText needs a thread with a Looper, so these kinds must run on such a
                // thread, such as the main one.
                Toast.makeText(this.context, "60 minutes added to total vpn timer", 0).show();
                return Unit.INSTANCE;
            case 4:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_2_displd");
                return Unit.INSTANCE;
            case 5:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_5_displd");
                return Unit.INSTANCE;
            case 6:
                ImageKt.throwOnFailure(obj);
                Toast.makeText(this.context, "120 minutes added to total vpn timer", 0).show();
                return Unit.INSTANCE;
            case 7:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_6_displd");
                return Unit.INSTANCE;
            case 8:
                ImageKt.throwOnFailure(obj);
                Toast.makeText(this.context, "240 minutes added to total vpn timer", 0).show();
                return Unit.INSTANCE;
            case 9:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_7_displd");
                return Unit.INSTANCE;
            case 10:
                ImageKt.throwOnFailure(obj);
                Toast.makeText(this.context, "360 minutes added to total vpn timer", 0).show();
                return Unit.INSTANCE;
            case 11:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "in_app_dialogue_8_displd");
                return Unit.INSTANCE;
            case 12:
                ImageKt.throwOnFailure(obj);
                Toast.makeText(this.context, "480 minutes added to total vpn timer", 0).show();
                return Unit.INSTANCE;
            // Kinds 13 through 22 each log a distinct displayed event, one per kind.
            case 13:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "close_vpn_dialogue_displd");
                return Unit.INSTANCE;
            case 14:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "srvr_not_cnctd_displd");
                return Unit.INSTANCE;
            case 15:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "vpn_permission_required_dlg_dspld");
                return Unit.INSTANCE;
            case 16:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "first_time_rwrd_dlg_dspld");
                return Unit.INSTANCE;
            case 17:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "thanks_form_coming_displd");
                return Unit.INSTANCE;
            case 18:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "rewarded_ad_failed_dlg_displd");
                return Unit.INSTANCE;
            case 19:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "get_more_time_dlg_dspld");
                return Unit.INSTANCE;
            case 20:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "get_more_time_vpn_conct_dlg_dspld");
                return Unit.INSTANCE;
            case 21:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "first_session_exit_dlg_displd");
                return Unit.INSTANCE;
            case 22:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "max_data_limit_rchd_dlg_displd");
                return Unit.INSTANCE;
            case 23:
                ImageKt.throwOnFailure(obj);
                // context here resolves to the field, because the local of that name is declared
                // later, in kind 28's branch. Unlike its neighbours, this kind logs no event. With
                // a Context that is not a MainActivity it does nothing beyond the throwOnFailure
                // call.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).connectVpn(false, false, false);
                }
                return Unit.INSTANCE;
            case 24:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "exit_bottom_sheet_displd");
                return Unit.INSTANCE;
            case 25:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "ftching_srvr_sheet_displd");
                return Unit.INSTANCE;
            // Kind 26 logs the same event as kind 25.
            case 26:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "ftching_srvr_sheet_displd");
                return Unit.INSTANCE;
            case 27:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "max_time_lmt_rchd_sht_displd");
                return Unit.INSTANCE;
            case 28:
                ImageKt.throwOnFailure(obj);
                // Kind 28 is the only branch that tests for a null Context. With null it neither
                // logs nor opens settings, and it just returns Unit.
                Context context = this.context;
                if (context != null) {
                    // Logs a click event here rather than a displayed event.
                    AppUtils.logEvent(context, "no_inter_lay_wifi_stngs_clkd");
                }
                if (context != null) {
                    // The action string is Settings.ACTION_WIFI_SETTINGS. Android requires
                    // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
                    // Context, and it is not set here, so this kind needs an Activity Context.
                    context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return Unit.INSTANCE;
            // Reached by kind 29 and by every other value that create maps to 29. The event is
            // logged for any Context, but the share intent is sent only when the Context is a
            // MainActivity.
            default:
                ImageKt.throwOnFailure(obj);
                AppUtils.logEvent(this.context, "settings_share_app_clkd");
                Context context2 = this.context;
                if (context2 instanceof MainActivity) {
                    Intent intent = new Intent();
                    // ACTION_SEND with a text/plain EXTRA_TEXT. The text is the fixed
                    // store-listing prefix followed by getPackageName(), so the shared id is the
                    // package name of the running app.
                    intent.setAction("android.intent.action.SEND");
                    MainActivity mainActivity = (MainActivity) context2;
                    StringBuilder sb = new StringBuilder("Control your Devices using: https://play.google.com/store/apps/details?id=");
                    sb.append(mainActivity.getPackageName());
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.setType("text/plain");
                    // Started on the MainActivity itself, so no new-task flag is needed.
                    mainActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
