/*
 * Runs one of six short UI actions as a Kotlin coroutine body, chosen by caseIndex: opening a VIEW
 * intent, opening Wi-Fi settings, scheduling a notification, showing a toast, or only passing a
 * label string to c_2.F. A caller first gets a runnable body through create, which copies context
 * and caseIndex into a fresh instance bound to the given continuation. invoke then runs that
 * copy's invokeSuspend at once with Unit. No branch of invokeSuspend suspends, so each call
 * finishes in one pass and returns Unit.
 */
package app.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util3.ImageKt;

import suspendlambda.SuspendLambda2;

import com.example.vpn.MainActivity;
import com.example.vpn.domain.model.NotificationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notifications.NotificationFactory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SplashNavigationCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Context every branch works against; case 0 opens its intent only when this is a
     * MainActivity.
     */
    public final Context context;
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 4 are distinct, and any other
     * value acts as 5.
     */
    public final int caseIndex;

    public SplashNavigationCoroutine(Context context, Continuation continuation, int caseIndex) {
        // The 2 passed up matches the two arguments invoke receives, a scope and a continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch rebuilds with the same index, except that an out-of-range index such as 9
        // comes back as 5, which takes the same default branch everywhere.
        switch (this.caseIndex) {
            case 0:
                return new SplashNavigationCoroutine(this.context, continuation, 0);
            case 1:
                return new SplashNavigationCoroutine(this.context, continuation, 1);
            case 2:
                return new SplashNavigationCoroutine(this.context, continuation, 2);
            case 3:
                return new SplashNavigationCoroutine(this.context, continuation, 3);
            case 4:
                return new SplashNavigationCoroutine(this.context, continuation, 4);
            default:
                return new SplashNavigationCoroutine(this.context, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is identical: the arguments are cast to CoroutineScope and Continuation, so
        // other types throw ClassCastException before any work is done.
        switch (this.caseIndex) {
            case 0:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SplashNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                com.bumptech.glide.c_2.F(this.context, "settings_prvcy_polcy_clkd");
                Context context = this.context;
                // Any other kind of context skips the opening, though the label above has already
                // been passed.
                if (context instanceof MainActivity) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/home"));
                    // If no activity can handle the VIEW intent, the exception is swallowed and
                    // the branch still returns Unit.
                    try {
                        ((MainActivity) context).startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                com.bumptech.glide.c_2.F(this.context, "prvcy_plcy_back_pressed");
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                com.bumptech.glide.c_2.F(this.context, "no_internet_splash_wifi_settings_clkd");
                // Unlike case 0 there is no catch here, so an exception from startActivity leaves
                // invokeSuspend.
                this.context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                NotificationModel model = NotificationFactory.buildNotification(new NotificationFactory(), 1003);
                // The factory may return null for id 1003; then nothing is scheduled.
                if (model != null) {
                    ImageKt.scheduleNotificationAlarm(this.context, model);
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "No Internet", 0).show();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(obj);
                // Like case 1, this branch only passes a label to c_2.F.
                com.bumptech.glide.c_2.F(this.context, "exit_rate_us_displd");
                return Unit.INSTANCE;
        }
    }
}
