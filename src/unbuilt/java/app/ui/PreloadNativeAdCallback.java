/*
 * Reports an outcome to a one-argument callback as a Boolean, with kind picking the value. Kinds 0
 * to 9 only pass a fixed Boolean. Kind 10 and the fallback also notify
 * NativeAdPreloader.adCallback when it is set, clear a loading flag on NativeAdPreloader and write
 * an info log under native_ad_log.
 */
package app.ui;

import android.util.Log;

import app.ads.NativeAdListener;
import app.ads.NativeAdPreloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreloadNativeAdCallback implements Function0 {
    /**
     * Even kinds from 0 to 8 send false and odd kinds from 1 to 9 send true. Kind 10 handles the
     * language ad flag, and any other value, negatives included, handles the home ad flag.
     */
    public final int kind;
    /**
     * Called exactly once per invoke in every branch.
     */
    public final Function1 callback;

    public PreloadNativeAdCallback(Function1 function1, int i) {
        super();
        kind = i;
        callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            Function1 function1 = callback;
            // Kind 0, like kinds 2, 4, 6 and 8, passes false; the odd kinds up to 9 pass true.
            boolean isPressed = false;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 1: {
            Function1 function1 = callback;
            boolean isPressed = true;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 2: {
            Function1 function1 = callback;
            boolean isPressed = false;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 3: {
            Function1 function1 = callback;
            boolean isPressed = true;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 4: {
            Function1 function1 = callback;
            boolean isPressed = false;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 5: {
            Function1 function1 = callback;
            boolean isPressed = true;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 6: {
            Function1 function1 = callback;
            boolean isPressed = false;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 7: {
            Function1 function1 = callback;
            boolean isPressed = true;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 8: {
            Function1 function1 = callback;
            boolean isPressed = false;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 9: {
            Function1 function1 = callback;
            boolean isPressed = true;
            Boolean bool = Boolean.valueOf(isPressed);
            function1.invoke(bool);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 10: {
            NativeAdListener native_ad_listener = NativeAdPreloader.adCallback;
            // adCallback is a static field that may be null. Without it, the retry notice is
            // skipped, but the callback, the flag reset and the log still run.
            if (native_ad_listener != null) {
                String str = "";
                native_ad_listener.logHomeAdFailureRetry(str);
            }
            Function1 function1 = callback;
            Boolean bool = Boolean.valueOf(false);
            function1.invoke(bool);
            // The flag is cleared only after the callback returns, so the callback sees
            // languageAdLoading with its previous value. If the callback throws, the flag stays
            // unchanged and no log is written.
            NativeAdPreloader.languageAdLoading = false;
            String tag = "native_ad_log";
            String message = "PreLoadNative: Language Native ad is already loaded";
            Log.i(tag, message);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        default: {
            NativeAdListener nativeadlistener = NativeAdPreloader.adCallback;
            if (nativeadlistener != null) {
                String str = "";
                // The fallback calls logHomeAdFailure rather than the retry variant used by kind
                // 10.
                nativeadlistener.logHomeAdFailure(str);
            }
            Function1 function1 = callback;
            Boolean bool = Boolean.valueOf(false);
            function1.invoke(bool);
            // Same ordering as kind 10: homeAdLoading is reset after the callback, and only if the
            // callback returns normally.
            NativeAdPreloader.homeAdLoading = false;
            String tag = "native_ad_log";
            String message = "PreLoadNative: Home Native ad is already loaded";
            Log.i(tag, message);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        }
    }
}
