/*
 * Sits between callers and an AppMeasurementSdk. logFilteredEvent sends an event only after
 * MeasurementValidator accepts its origin, its name and bundle, and the pairing of the two.
 * registerListener attaches at most one callback holder for each of the "fiam" and "clx" origins,
 * registers a matching event listener with the SDK, and records the holder in the concurrent map.
 * Every other origin is refused with null.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics.ClxListenerHolder;
import app.analytics.FiamEventListener;
import app.analytics.FiamListenerHolder;
import app.analytics.MeasurementEventListener;
import app.analytics.MeasurementValidator;
import app.encoding.BridgeResult;
import app.events.EventCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementEventBridge implements MeasurementRegistry {
    public static volatile MeasurementEventBridge instance;
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();

    public MeasurementEventBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
    }

    /**
     * All three checks must pass, or the event is dropped silently. For origin "clx" with event
     * "_ae", the key "_r" is set to 1 in the caller's own bundle before logging, so the caller's
     * bundle is changed.
     */
    public final void logFilteredEvent(String str, String str2, Bundle bundle) {
        if (MeasurementValidator.isValidOrigin(str) && MeasurementValidator.isValidEvent(str2, bundle) && MeasurementValidator.isAllowedForOrigin(str, str2, bundle)) {
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            this.measurementSdk.logEvent(str, str2, bundle);
        }
    }

    /**
     * Returns BridgeResult(2) only when a new holder is created and stored. It returns null for an
     * invalid origin, for an origin that already has a holder, and for a valid origin other than
     * "fiam" or "clx". A null callback fails in checkNotNull before any of these checks.
     */
    public final BridgeResult registerListener(String str, EventCallback eventCallback) {
        Preconditions.checkNotNull(eventCallback);
        if (MeasurementValidator.isValidOrigin(str)) {
            ConcurrentHashMap concurrentHashMap = this.listeners;
            // Only one listener per origin
            if (!str.isEmpty() && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
                return null;
            }
            Object obj = null;
            if ("fiam".equals(str)) {
                FiamListenerHolder fiamListenerHolder = new FiamListenerHolder();
                fiamListenerHolder.callback = eventCallback;
                AppMeasurementSdk appMeasurementSdk = this.measurementSdk;
                appMeasurementSdk.registerOnMeasurementEventListener(new FiamEventListener(fiamListenerHolder));
                fiamListenerHolder.eventNames = new HashSet();
                obj = fiamListenerHolder;
            } else if ("clx".equals(str)) {
                ClxListenerHolder clxListenerHolder = new ClxListenerHolder();
                clxListenerHolder.callback = eventCallback;
                AppMeasurementSdk appMeasurementSdk2 = this.measurementSdk;
                appMeasurementSdk2.registerOnMeasurementEventListener(new MeasurementEventListener(clxListenerHolder));
                obj = clxListenerHolder;
            }
            // A null obj here means the origin passed validation but matched neither known origin,
            // so nothing is stored and null is returned.
            if (obj != null) {
                concurrentHashMap.put(str, obj);
                return new BridgeResult(2);
            }
        }
        return null;
    }
}
