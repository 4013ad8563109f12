/*
 * Packs one of many release actions behind G_2's single method a(). The constructor stores a kind
 * and two untyped objects. a() then casts target and argument to the types that kind expects and
 * detaches listeners, observers or callbacks, or frees an ad. Callers must give each kind the
 * matching types, because a mismatch only shows up as a ClassCastException when a() runs. The
 * two-argument constructor fixes kind 1.
 */
package app.dialog;

import B2.Y_2;

import C2.q_2;

import H.p0_2;

import K.P_2;

import P.x0_2;

import T0.U_2;

import Y1.K_2;
import Y1.T_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.vpn.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import common.AppGlobals;

import g0.G_2;
import g0.Z_2;

import app.home.ComponentContainer;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import z.b0_2;
import z.c0_2;
import z.f0_2;
import z.h0_2;

public final class HomeDisposeAction implements G_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind 1 pairs the entry, stored as argument, with the observer, stored as target, that a()
     * later passes to the entry's h field.
     */
    public HomeDisposeAction(B2.m entry, LifecycleVisibilityObserver observer) {
        this.kind = 1;
        this.argument = entry;
        this.target = observer;
    }

    public HomeDisposeAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The kind selects which captured resource is released on dispose.
    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts the target through q_2 and passes the entry to b() on the object
                // that its b() returns.
                Y_2 navigator = (q_2) this.target;
                B2.m entry = (B2.m) this.argument;
                navigator.b().b(entry);
                return;
            }
            case 1: {
                B2.m entry = (B2.m) this.argument;
                entry.h.b((LifecycleVisibilityObserver) this.target);
                return;
            }
            case 2:
                // Kind 2 clears home-screen globals inside one try block, so an exception logs its
                // message and skips the steps that follow it.
                Log.i("home_tag", "HomeScreen: I am disposed");
                try {
                    MainActivity.adConfig = null;
                    ComponentContainer components = (ComponentContainer) this.target;
                    // The tracker is cleared only when it is still the same instance that was
                    // captured, so a tracker assigned since then is kept.
                    if (components != null && AppGlobals.analyticsTracker == components) {
                        AppGlobals.analyticsTracker = null;
                    }
                    Activity activity = (Activity) this.argument;
                    // A null activity or intent skips that step without throwing.
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            intent.setAction(null);
                        }
                    }
                } catch (Exception e) {
                    Log.e("home_tag", "Error in onDispose: " + e.getMessage());
                }
                return;
            case 3: {
                p0_2 cache = (p0_2) this.target;
                View child = (View) this.argument;
                // Kind 3 decrements the shared count in cache.t. Only the call that brings it to
                // zero clears the view's K_2 and T_2 entries and removes listener u. For example,
                // with t = 2 the first dispose leaves 1 and changes nothing else, and the second
                // reaches 0 and detaches.
                int count = cache.t - 1;
                cache.t = count;
                if (count == 0) {
                    WeakHashMap wm = T_2.a;
                    K_2.l(child, null);
                    T_2.p(child, null);
                    child.removeOnAttachStateChangeListener(cache.u);
                }
                return;
            }
            case 4: {
                P_2 capture = (P_2) this.target;
                // Kind 4 passes the argument to j() on the capture's field c.
                capture.c.j(this.argument);
                return;
            }
            case 5: {
                Z_2 holder = (Z_2) this.target;
                // Kind 5 reads the holder's F.l value and does nothing if it is null. Otherwise it
                // wraps the value in F.k_2, gives that to the registry's b() when a registry is
                // present, and clears the holder even when the registry is null.
                F.l box = (F.l) holder.getValue();
                if (box != null) {
                    F.k_2 released = new F.k_2(box);
                    F.j_2 registry = (F.j_2) this.argument;
                    if (registry != null) {
                        registry.b(released);
                    }
                    holder.setValue(null);
                }
                return;
            }
            case 6: {
                x0_2 keys = (x0_2) this.target;
                Function1 toSet = (Function1) this.argument;
                // Kind 6 removes the function from keys.c.
                keys.c.remove(toSet);
                return;
            }
            case 7: {
                Context ctx = (Context) this.target;
                T0.T_2 callbacks = (T0.T_2) this.argument;
                // Kinds 7 and 8 differ only in the callback type, and both unregister through the
                // application context.
                ctx.getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            case 8: {
                Context ctx = (Context) this.target;
                U_2 callbacks = (U_2) this.argument;
                ctx.getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            case 9: {
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) this.target;
                Y1.l captured = (Y1.l) this.argument;
                // Kind 9 passes the captured Y1.l to b() on the owner's lifecycle.
                owner.getLifecycle().b(captured);
                return;
            }
            case 10: {
                Z_2 adRequested = (Z_2) this.target;
                // Kind 10 sets the flag to TRUE first, then destroys the held ad and nulls the
                // holder, so the destroyed ad is no longer referenced.
                adRequested.setValue(Boolean.TRUE);
                Z_2 holder = (Z_2) this.argument;
                NativeAd ad = (NativeAd) holder.getValue();
                if (ad != null) {
                    ad.destroy();
                }
                holder.setValue(null);
                return;
            }
            case 11: {
                z.F_2 downloadManager = (z.F_2) this.target;
                z.D_2 downloadHandler = (z.D_2) this.argument;
                // Kind 11 passes the handler to j() on the manager's field a.
                downloadManager.a.j(downloadHandler);
                return;
            }
            case 12: {
                h0_2 registry = (h0_2) this.target;
                h0_2 key = (h0_2) this.argument;
                // Kind 12 removes the argument from registry.j.
                registry.j.remove(key);
                return;
            }
            case 13: {
                h0_2 registry = (h0_2) this.target;
                // Kind 13 reads the current b0_2 from the argument's b holder and, if it is set,
                // removes that b0_2's f0_2 from registry.i.
                b0_2 stateType = (b0_2) ((c0_2) this.argument).b.getValue();
                if (stateType != null) {
                    f0_2 remove = stateType.a;
                    registry.i.remove(remove);
                }
                return;
            }
            default: {
                // Every other kind, negative numbers included, lands here and must supply an h0_2
                // target and an f0_2 argument.
                h0_2 registry = (h0_2) this.target;
                f0_2 key = (f0_2) this.argument;
                registry.i.remove(key);
                return;
            }
        }
    }
}
