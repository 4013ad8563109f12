/*
 * Holds one process-wide, mutable row-click callback that ServersAdapter looks up at click time;
 * it is null until something sets it.
 */
package serveradapter;

import kotlin.jvm.functions.Function1;

/** The server list's row click: the servers screen sets it (callbacks.ServerCallback) with the row's uid. */
public final class Callbacks {
    public static Function1 serverListener;

    private Callbacks() {
    }
}
