/*
 * Builds a list-based Saver from a save and a restore function and exposes it as a
 * BillingListener. That listener's save and restore forward to the saver, so it saves and restores
 * exactly as listSaver does.
 */
package savers;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import listeners.BillingListener;

/** The runtime's listSaver(save, restore): save gives the state's values as a list, restore rebuilds it. */
public final class SaverFactory {
    private SaverFactory() {
    }

    public static BillingListener create(Function2 save, Function1 restore) {
        // The saver is made once per create call and captured by the returned listener, so every
        // save and restore on one listener goes through the same saver.
        Saver saver = ListSaverKt.listSaver(save, restore);
        return new BillingListener() {
            @Override
            public Object save(SaverScope scope, Object value) {
                return saver.save(scope, value);
            }

            @Override
            public Object restore(Object value) {
                return saver.restore(value);
            }
        };
    }
}
