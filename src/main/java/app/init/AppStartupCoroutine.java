/*
 * Runs one of two startup tasks for the application, chosen by variant. Variant 0 schedules
 * notification alarms while billing is not initialized. Any other variant fills the two static
 * app-open ad manager fields when they are null. Callers use invoke, which copies the instance
 * through create and runs its body once. Neither body suspends, so the work is complete by the
 * time invoke returns.
 */
package app.init;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenAdManager2;
import app.ads.BillingUtils;
import kotlinx.coroutines.CoroutineScope;
import com.example.vpn.core.MyApplication;
import com.example.vpn.domain.model.NotificationModel;
import common.ImageKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import notifications.NotificationFactory;
import suspending.SuspendLambda2;

public final class AppStartupCoroutine extends SuspendLambda2 implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final MyApplication application;

    public AppStartupCoroutine(MyApplication myApplication, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.application = myApplication;
    }

    /**
     * Copies the application into a new instance bound to the given continuation. The first
     * argument is ignored, and any variant other than 0 becomes 1, so an out-of-range variant such
     * as 7 still runs the ad-manager body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AppStartupCoroutine(this.application, continuation, 0);
            default:
                return new AppStartupCoroutine(this.application, continuation, 1);
        }
    }

    /**
     * Both branches do the same thing: build a fresh copy through create, run its body once with
     * Unit as the resumed value, and return Unit regardless of what invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                appStartupCoroutine.invokeSuspend(unit);
                return unit;
            default:
                AppStartupCoroutine appStartupCoroutine2 = (AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                appStartupCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MyApplication myApplication = this.application;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                AppOpenAdManager2 adManager = MyApplication.appOpenAdManager2;
                // Notifications are scheduled only while BillingUtils.initialized is false. Once
                // it is true, this branch does nothing and returns Unit.
                if (!BillingUtils.initialized) {
                    ArrayList arrayList = new ArrayList();
                    NotificationFactory notificationFactory = new NotificationFactory();
                    // Each of the ids 1005 through 1008 may yield null, and nulls are skipped, so
                    // the list holds zero to four models. For example, if only 1006 and 1008 yield
                    // models, two alarms are scheduled.
                    NotificationModel b = NotificationFactory.create(notificationFactory, 1005);
                    if (b != null) {
                        arrayList.add(b);
                    }
                    NotificationModel b2 = NotificationFactory.create(notificationFactory, 1006);
                    if (b2 != null) {
                        arrayList.add(b2);
                    }
                    NotificationModel b3 = NotificationFactory.create(notificationFactory, 1007);
                    if (b3 != null) {
                        arrayList.add(b3);
                    }
                    NotificationModel b4 = NotificationFactory.create(notificationFactory, 1008);
                    if (b4 != null) {
                        arrayList.add(b4);
                    }
                    // Schedules one alarm per collected model, in ascending id order, with the
                    // application as the context.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        app.util3.ImageKt.scheduleNotificationAlarm(myApplication, (NotificationModel) it.next());
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                // Each manager is created only when its static field is still null, so repeated
                // runs keep the first instances. The two checks are independent, so one field may
                // already be filled while the other is created here.
                if (MyApplication.appOpenAdManager == null) {
                    MyApplication.appOpenAdManager = new AppOpenAdManager(myApplication);
                }
                if (MyApplication.appOpenAdManager2 == null) {
                    MyApplication.appOpenAdManager2 = new AppOpenAdManager2(myApplication);
                }
                return Unit.INSTANCE;
        }
    }
}
