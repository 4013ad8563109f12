/*
 * Runs one of eight short coroutine blocks, each acting on a single captured object whose type
 * depends on the variant. Depending on the variant, a block sets a state value, calls back, runs a
 * task, opens a text classification session, clears a flag, resets an ad action or shows a
 * navigation graph. invoke builds a fresh instance through create and runs invokeSuspend on it
 * with Unit, so the instance that is invoked serves only as a template. None of the blocks
 * suspends; each returns its result directly.
 */
package app.ui.home;

import app.ads.AppOpenAdManager;
import app.ads.BillingUtils;
import app.ads.NativeAdPreloader;

import app.splash2.FlagHolder;

import app.ui.ColorProvider;

import tasks.TaskCallable;

import errors.IllegalBranchException;

import classifier.TextClassifierSupport;

import state.ClassifierState;
import state.WidgetType;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassificationSession;

import images.ImageKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda2;

import com.google.android.gms.ads.nativead.NativeAd;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavGraph;

import flags.MutableFlag;

/** Suspend lambda; {@link #variant} selects the block it runs on the captured value. */
public final class TaskSuspendLambda extends SuspendLambda2 implements Function2 {
    /**
     * Values 0 to 6 select their own block; anything else is treated as 7.
     */
    public final int variant;
    public final Object captured;

    public TaskSuspendLambda(Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Copies this lambda for a new run and ignores the value argument. captured is cast to the
     * type its variant expects, so a mismatched object fails here with ClassCastException. Because
     * the default branch maps to 7, a variant of 9 comes back as 7.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new TaskSuspendLambda((MutableState) this.captured, continuation, 0);
            case 1:
                return new TaskSuspendLambda((Function1) this.captured, continuation, 1);
            case 2:
                return new TaskSuspendLambda((TaskCallable) this.captured, continuation, 2);
            case 3:
                return new TaskSuspendLambda((ColorProvider) this.captured, continuation, 3);
            case 4:
                return new TaskSuspendLambda((ClassifierState) this.captured, continuation, 4);
            case 5:
                return new TaskSuspendLambda((FlagHolder) this.captured, continuation, 5);
            case 6:
                return new TaskSuspendLambda((AppOpenAdManager) this.captured, continuation, 6);
            default:
                return new TaskSuspendLambda((NavGraph) this.captured, continuation, 7);
        }
    }

    /**
     * Every branch is identical, because create already handles the variant; the switch does not
     * change which copy runs.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.variant) {
            case 0:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskSuspendLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                // Each block first passes result to ImageKt.throwOnFailure before doing its work;
                // the suspended marker it loads is never used.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                // The state is set to true only when billing reports initialized; otherwise it is
                // left as it was rather than set to false.
                if (BillingUtils.initialized) {
                    ((MutableState) captured).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                NativeAd nativeAd = NativeAdPreloader.nativeAd;
                // The callback receives 0 only when a language ad is loaded; the general native ad
                // is read but not used.
                if (NativeAdPreloader.languageAd != null) {
                    ((Function1) captured).invoke(new Integer(0));
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                // Returns whatever the task returns, and any exception it throws propagates out of
                // the coroutine.
                return ((TaskCallable) captured).call();
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                ((ColorProvider) captured).invoke();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                ClassifierState classifierState = (ClassifierState) captured;
                Context context = classifierState.context;
                WidgetType widgetType = classifierState.type;
                // Looks up the TextClassificationManager system service through the context
                // captured in the shared state.
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                int ordinal = widgetType.ordinal();
                String str;
                // Widget type ordinal 0 maps to "edittext" and 1 to "textview"; any further
                // constant throws IllegalBranchException before a session is created.
                if (ordinal == 0) {
                    str = "edittext";
                } else {
                    if (ordinal != 1) {
                        throw new IllegalBranchException(0);
                    }
                    str = "textview";
                }
                // Preparation runs before the context builder is requested; the builder then gets
                // the app package name and the widget string.
                TextClassifierSupport.prepare();
                TextClassificationContext textClassificationContext = TextClassifierSupport.newContextBuilder(context.getPackageName(), str).build();
                TextClassificationSession textClassificationSession = textClassificationManager.createTextClassificationSession(textClassificationContext);
                // The new session is stored on the shared state before it is returned, so other
                // holders of that state see it.
                classifierState.session = textClassificationSession;
                return textClassificationSession;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                MutableFlag flag = ((FlagHolder) captured).flag;
                // Only clears the flag's state; nothing in this class sets it back to true.
                flag.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                AppOpenAdManager.invokeResetAction();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(result);
                ((NavGraph) captured).show();
                return Unit.INSTANCE;
        }
    }
}
