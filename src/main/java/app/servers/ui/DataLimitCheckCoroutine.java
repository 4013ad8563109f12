/*
 * Runs one of two pieces of MainViewModel work as a coroutine body, chosen by eventId. Kind 0 asks
 * the view model to validate its VPN servers. Any other kind refreshes the daily data and may emit
 * a refresh event when time or data has run out. Callers go through invoke, which uses create to
 * build a fresh instance bound to the given continuation and then runs invokeSuspend with Unit, so
 * the receiver only serves as a template. Each branch returns Unit directly.
 */
package app.servers.ui;

import android.util.Log;

import app.navigation.AppPreferences;
import app.navigation2.MainViewModel;

import kotlin.coroutines.Continuation;

import b.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import c9.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

public final class DataLimitCheckCoroutine extends i_2 implements Function2 {

    public final MainViewModel handler;
    /**
     * Picks the body. create keeps 0 as 0 and turns every other value into 1, so only zero versus
     * non-zero matters.
     */
    public final int eventId;

    /**
     * Kind 0, as MainViewModel.refreshServers launches it.
     */
    public DataLimitCheckCoroutine(MainViewModel handler) {
        this(handler, null, 0);
    }

    public DataLimitCheckCoroutine(MainViewModel handler, Continuation continuation, int eventId) {
        super(2, continuation);
        this.eventId = eventId;
        this.handler = handler;
    }

    /**
     * The new instance shares this handler, so the work acts on the view model this template was
     * built with.
     */
    public Continuation create(Object value, Continuation continuation) {
        switch (eventId) {
            case 0:
                return (Continuation) new DataLimitCheckCoroutine(this.handler, continuation, 0);
            default:
                return (Continuation) new DataLimitCheckCoroutine(this.handler, continuation, 1);
        }

    }

    public Object invoke(Object scope, Object continuation) {
        switch (eventId) {
            case 0:
                return ((DataLimitCheckCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((DataLimitCheckCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public Object invokeSuspend(Object result) {
        switch (eventId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b_2.Q(result);
                this.handler.validateVpnServers();
                return Unit.INSTANCE;

            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b_2.Q(result);

                AppPreferences preferences = handler.preferences;
                StateFlow remainingTime = handler.remainingTimeState;
                MainViewModel viewModel = this.handler;
                Log.d(viewModel.tag, "handleDataLimitDialogOnNotificationReturn: pendingDataLimitDialog is " + viewModel.isPremium + " and isPremiumModeFlow is " + viewModel.premiumState.getValue());
                // isPremium acts as a one-shot flag here. It is cleared before the refresh, so a
                // later run falls through to the premiumState check unless something sets the flag
                // again.
                if (viewModel.isPremium) {
                    viewModel.isPremium = false;
                    viewModel.refreshDailyData();
                    if (((Number) remainingTime.getValue()).longValue() <= 0L || preferences.getRemainingData() <= 0L) {
                        viewModel.emitRefreshEvent();
                    }
                } else if (!((Boolean) viewModel.premiumState.getValue())) {
                    viewModel.refreshDailyData();
                    // Both limits are read after refreshDailyData returns. Remaining time 0 with
                    // data 500 gives true, and so does time 30 with data 0. Only both above zero
                    // gives false.
                    boolean noDataLeft = ((Number) remainingTime.getValue()).longValue() <= 0L || preferences.getRemainingData() <= 0L;
                    Log.d(viewModel.tag, "handleDataLimitDialogOnNotificationReturn: noDataLeft is " + noDataLeft + " with remainingData value of " + ((Number) remainingTime.getValue()).longValue() + " and preferences value of " + preferences.getRemainingData());
                    if (noDataLeft) {
                        viewModel.emitRefreshEvent();
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
