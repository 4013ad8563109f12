/*
 * Holds one process-wide thread pool.
 */
package app.vpn.status;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background pool the session timer hands its blocking connection checks to. */
public final class TaskPool {
    /**
     * A cached pool reuses idle threads and starts new ones on demand, with no upper bound.
     */
    public static final ExecutorService pool = Executors.newCachedThreadPool();

    private TaskPool() {
    }
}
