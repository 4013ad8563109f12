package app.tasks;

// Imports of the kinds that stay out (library internals nothing in the app builds):
/*
import A5.n_2;

import F3.N_2;
import F3.e_2;
import F3.j_2;
import F3.q_2;
import F3.r_2;
import F3.s_2;

import H6.k_2;

import T8.K_2;
*/

import V1.f_2;

/*
import V3.u_2;

import Y1.T_2;

import a3.i_2;
*/

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/*
import b4.d_2;
*/

import com.google.android.gms.internal.play_billing.zzco;
/*
import com.google.android.gms.internal.play_billing.zze;
*/
import com.google.android.material.behavior.SwipeDismissBehavior;

import de.blinkt.openvpn.core.OpenVPNService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

/*
import k.B_2;

import k3.h_2;
*/

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/*
import t9.G_2;
import t9.d0_2;
import t9.z_2;
*/

/**
 * One Runnable type shared by many unrelated tasks; kind picks the behavior and fixes how target
 * and payload must be cast, so constructing with a kind that mismatches its objects fails with
 * ClassCastException at run time.
 */
public final class TaskRunnable implements Runnable {
    public Object target;
    public final Object payload;
    public final int kind;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 7;
        this.payload = behavior;
        this.target = view;
    }

    /**
     * status and data are not stored; only service and mode are kept.
     */
// Kind 13 stays out (OpenVPN internals, not rebuilt); nothing builds it.
/*
    public TaskRunnable(OpenVPNService service, String mode, T8.c_2 status, Intent data) {
        this.kind = 13;
        this.payload = service;
        this.target = mode;
    }
*/

// Kind 6 stays out (Guava SequentialExecutor internals); nothing builds it.
/*
    public TaskRunnable(k_2 worker) {
        this.kind = 6;
        this.payload = worker;
    }
*/

    /**
     * swapped is ignored; payload and target are stored as passed.
     */
    public TaskRunnable(int kind, Object payload, Object target, boolean swapped) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Stays out: reads MoreObjects.ToStringHelper's private value holders; nothing builds kind 0 for toString.
                throw new UnsupportedOperationException("Guava MoreObjects.ToStringHelper internals");
/*
                B_2 helper = new B_2(TaskRunnable.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.payload;
                e0.j_2 holder = new e0.j_2(18);
                ((e0.j_2) helper.d).c = holder;
                helper.d = holder;
                holder.b = callback;
                return helper.toString();
*/
            }
            case 6: {
                // Stays out: reads SequentialExecutor's private worker state; nothing builds it.
                throw new UnsupportedOperationException("Guava SequentialExecutor.Worker internals");
/*
                Runnable currentRunnable = (Runnable) this.target;
                int state = ((k_2) this.payload).c;
                // Worker states map 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING; any other value prints
                // "null".
                return currentRunnable != null
                        ? "SequentialExecutorWorker{running=" + String.valueOf(currentRunnable) + "}"
                        : "SequentialExecutorWorker{state="
                        + (state != 1
                                ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                        + "}";
*/
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        Object value;
        switch (this.kind) {
            case 0: {
                ResultCallback listener = (ResultCallback) this.payload;
                ListenableFuture future = (ListenableFuture) this.target;
                try {
                    // The future is read once it is done; an ExecutionException is unwrapped so
                    // the listener sees the task's own failure, not the wrapper.
                    value = U8.a_2.D(future);
                } catch (ExecutionException failure) {
                    listener.onFailure(failure.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    listener.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try so an exception thrown by the listener is
                // not reported back to it as onFailure.
                listener.onSuccess(value);
                return;
            }
            case 1: {
                // Stays out: reads BillingClientImpl's private state; nothing builds it.
                throw new UnsupportedOperationException("BillingClientImpl internals");
/*
                e_2 self5 = (e_2) this.target;
                r_2 listener5 = (r_2) this.payload;
                self5.getClass();
                j_2 result = N_2.l;
                self5.x(24, 9, result);
                listener5.onQueryPurchasesResponse(result, zzco.zzl());
                return;
*/
            }
            case 2: {
                // Stays out: billing client's package-private logger (zze); nothing builds it.
                throw new UnsupportedOperationException("BillingClientImpl internals");
/*
                Future future = (Future) this.target;
                // Timeout guard: a finished or cancelled future is left alone, so the fallback
                // runnable runs only for work actually cut short.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable timeoutRunnable = (Runnable) this.payload;
                // Cancels with interruption before logging and running the optional timeout
                // fallback.
                future.cancel(true);
                zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                if (timeoutRunnable != null) {
                    timeoutRunnable.run();
                }
                return;
*/
            }
            case 3: {
                // Stays out: reads BillingClientImpl's private state; nothing builds it.
                throw new UnsupportedOperationException("BillingClientImpl internals");
/*
                e_2 self3 = (e_2) this.target;
                q_2 listener3 = (q_2) this.payload;
                self3.getClass();
                j_2 result = N_2.l;
                self3.x(24, 7, result);
                listener3.onProductDetailsResponse(result, new ArrayList<>());
                return;
*/
            }
            case 4: {
                // Stays out: reads BillingClientImpl's private broadcast manager; nothing builds it.
                throw new UnsupportedOperationException("BillingClientImpl internals");
/*
                e_2 self4 = (e_2) this.target;
                j_2 result = (j_2) this.payload;
                // Without a registered purchases listener the result is only logged and dropped.
                if ((s_2) self4.e.c != null) {
                    ((s_2) self4.e.c).onPurchasesUpdated(result, null);
                    return;
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
*/
            }
            case 5: {
                // Stays out: reads BillingClientImpl's private state; nothing builds it.
                throw new UnsupportedOperationException("BillingClientImpl internals");
/*
                e_2 self2 = (e_2) this.target;
                F3.b_2 listener2 = (F3.b_2) this.payload;
                j_2 result = N_2.l;
                self2.x(24, 3, result);
                listener2.a(result);
                return;
*/
            }
            case 6: {
                // Stays out: reads SequentialExecutor's private worker state; nothing builds it.
                throw new UnsupportedOperationException("Guava SequentialExecutor.Worker internals");
/*
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    k_2 worker = (k_2) this.payload;
                    synchronized (worker.b) {
                        worker.c = 1;
                    }
                    throw e;
                }
*/
            }
            case 7: {
                // Stays out: reads SwipeDismissBehavior's package-private drag helper; only app.motion.SwipeDismissCallback (a copy of its internal callback, reading the same field) builds it.
                throw new UnsupportedOperationException("SwipeDismissBehavior internals");
/*
                SwipeDismissBehavior self7 = (SwipeDismissBehavior) this.payload;
                f2.c_2 helper = self7.a;
                // Reposts itself on each animation frame while the drag helper still reports
                // ongoing settling, stopping once it does not.
                if (helper != null && helper.f()) {
                    View view = (View) this.target;
                    WeakHashMap animatorMap = T_2.a;
                    view.postOnAnimation(this);
                }
                return;
*/
            }
            case 8: {
                M1.b_2 listener8 = (M1.b_2) this.target;
                Object activity = this.payload;
                listener8.a = activity;
                return;
            }
            case 9: {
                Application app = (Application) this.target;
                M1.b_2 listener9 = (M1.b_2) this.payload;
                app.unregisterActivityLifecycleCallbacks(listener9);
                return;
            }
            case 10: {
                // Stays out: ActivityRecreator's private reflective methods; nothing builds it.
                throw new UnsupportedOperationException("androidx.core ActivityRecreator internals");
/*
                Object token = this.payload;
                Object activityThread = this.target;
                try {
                    Method method = M1.c_2.d;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        M1.c_2.e.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e3) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other failure from the reflective call is logged and
                    // swallowed.
                    if (e3.getClass() == RuntimeException.class
                            && e3.getMessage() != null
                            && e3.getMessage().startsWith("Unable to stop")) {
                        throw e3;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
*/
            }
            case 11: {
                // Stays out: a library class's private accessor (M6.s_2.a); nothing builds it.
                throw new UnsupportedOperationException("library internal M6.s_2");
/*
                M6.s_2.a((M6.s_2) this.payload, (n_2) this.target);
                return;
*/
            }
            case 12: {
                // Stays out: GlideExecutor thread factory's private fields; nothing builds it.
                throw new UnsupportedOperationException("Glide GlideExecutor internals");
/*
                R3.b_2 priorityRunnable = (R3.b_2) this.payload;
                // When the flag is set, network access on this thread kills the process via
                // StrictMode.
                if (priorityRunnable.d) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build());
                }
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Throwable failure) {
                    priorityRunnable.c.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", failure);
                    }
                    return;
                }
*/
            }
            case 13: {
                // Stays out: OpenVPN service internals (not rebuilt; stand-in); nothing builds it.
                throw new UnsupportedOperationException("OpenVPN service internals");
/*
                OpenVPNService svc = (OpenVPNService) this.payload;
                // The first result of K_2.b is discarded; the service is queried again for the
                // value passed to u.
                K_2.b(svc);
                svc.u(K_2.b(svc), 0L, (String) this.target);
                return;
*/
            }
            case 14: {
                Context ctxCold = (Context) this.target;
                ctxCold.startForegroundService((Intent) this.payload);
                return;
            }
            case 15: {
                // Stays out: a font request holder's private callback; nothing builds it.
                throw new UnsupportedOperationException("font loading internals");
/*
                i_2 holder = (i_2) this.target;
                Typeface typeface = (Typeface) this.payload;
                P1.b_2 callback = (P1.b_2) holder.b;
                if (callback != null) {
                    callback.i(typeface);
                }
                return;
*/
            }
            case 16: {
                f_2 helper16 = (f_2) this.target;
                Object value16 = this.payload;
                helper16.accept(value16);
                return;
            }
            case 17: {
                // Stays out: first-draw listener's private state; nothing builds it.
                throw new UnsupportedOperationException("first-draw listener internals");
/*
                u_2 configState = u_2.a();
                configState.getClass();
                i4.n_2.a();
                configState.d.set(true);
                ((d_2) this.payload).b.b = true;
                View drawnView = ((d_2) this.payload).a;
                d_2 drawListener = (d_2) this.target;
                drawnView.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((d_2) this.payload).b.a.clear();
                return;
*/
            }
            case 18: {
                // Stays out: WorkManager DelayedWorkTracker's private scheduler; nothing builds it.
                throw new UnsupportedOperationException("WorkManager DelayedWorkTracker internals");
/*
                androidx.work.n_2 logger = androidx.work.n_2.d();
                String tag = d3.a_2.d;
                h_2[] specs = new h_2[1];
                h_2 spec = (h_2) this.target;
                String id = spec.a;
                specs[0] = spec;
                logger.b(tag, A0.s_2.g("Scheduling work ", id));
                ((d3.a_2) this.payload).a.c(specs);
                return;
*/
            }
            case 19: {
                // Stays out: WorkManager ConstraintController's private state; nothing builds it.
                throw new UnsupportedOperationException("WorkManager ConstraintController internals");
/*
                ArrayList<h3.c_2> constraintUpdates = (ArrayList<h3.c_2>) this.target;
                int sz = constraintUpdates.size();
                for (int i = 0; i < sz; i++) {
                    h3.c_2 update = constraintUpdates.get(i);
                    // Each update receives the same current status before being notified with it.
                    Object currentStatus = update.b = ((i3.d_2) this.payload).e;
                    update.d(update.d, currentStatus);
                }
                return;
*/
            }
            case 20: {
                // Stays out: WorkManager SerialExecutor's private scheduling; nothing builds it.
                throw new UnsupportedOperationException("WorkManager SerialExecutor internals");
/*
                l3.i_2 executor = (l3.i_2) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // The executor is told the task ended even when it throws, so queued work
                    // keeps moving.
                    executor.a();
                }
                return;
*/
            }
            case 21: {
                // Stays out: ConstraintTrackingWorker's private fields; nothing builds it.
                throw new UnsupportedOperationException("WorkManager ConstraintTrackingWorker internals");
/*
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                // Cancelled workers get a retry result; otherwise the future is forwarded, both
                // under the worker's lock so cancellation cannot slip between the check and the
                // set.
                synchronized (worker.b) {
                    if (worker.c) {
                        worker.d.h(new androidx.work.k_2());
                    } else {
                        worker.d.j((ListenableFuture) this.target);
                    }
                }
                return;
*/
            }
            case 22: {
                kotlinx.coroutines.CancellableContinuation releasable = (kotlinx.coroutines.CancellableContinuation) this.target;
                kotlinx.coroutines.CoroutineDispatcher dispatch = (kotlinx.coroutines.CoroutineDispatcher) this.payload;
                releasable.resumeUndispatched(dispatch, Unit.INSTANCE);
                return;
            }
            case 23: {
                // Stays out: kotlinx-coroutines-android HandlerContext (internal); nothing builds it.
                throw new UnsupportedOperationException("kotlinx.coroutines.android HandlerContext internals");
/*
                ((t9.k_2) this.target).C((u9.d_2) this.payload, Unit.INSTANCE);
                return;
*/
            }
            default:
                // Stays out: kotlinx LimitedDispatcher.Worker's private state; nothing builds it.
                throw new UnsupportedOperationException("kotlinx.coroutines LimitedDispatcher internals");
/*
                y9.i_2 task = (y9.i_2) this.payload;
                z_2 dispatcher = task.c;
                int runs = 0;
                // Keeps running queued tasks; after 16 runs it hands back to the dispatcher once it asks for dispatch.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        G_2.q(th, EmptyCoroutineContext.INSTANCE);
                    }
                    Runnable nextTask = task.Y();
                    // An empty queue ends the loop without redispatching.
                    if (nextTask == null) return;
                    this.target = nextTask;
                } while (++runs < 16 || !dispatcher.X());
                dispatcher.Q(task, this);
                return;
*/
        }
    }

/*
    // Runs queued tasks until the queue is empty, then restores the thread's interrupt flag if it was set.
    public void drainQueue() {
        boolean interrupted = false;
        boolean running = false;

        try {
            while (true) {
                // State change and poll share the worker lock; state 4 means another drain already
                // owns the queue, so this one exits without running anything.
                synchronized (((k_2) this.payload).b) {
                    if (!running) {
                        if (((k_2) this.payload).c == 4) {
                            break;
                        }
                        ((k_2) this.payload).d++;
                        ((k_2) this.payload).c = 4;
                        running = true;
                    }
                    Runnable nextTask = (Runnable) ((k_2) this.payload).b.poll();
                    this.target = nextTask;
                    if (nextTask == null) {
                        ((k_2) this.payload).c = 1;
                        break;
                    }
                }

                // The interrupt flag is cleared before each task so one task's interrupt does not
                // leak into the next, and it is remembered for restoring at the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    k_2.f.log(
                            Level.SEVERE,
                            "Exception while executing runnable "
                                    + this.target,
                            e);
                } finally {
                    this.target = null;
                }
            }
        } catch (Throwable th) {
            // The interrupt is restored even when the drain exits by throwing.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw th;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
*/
}
