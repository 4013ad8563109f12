/*
 * Reads a finished future's result so that an interrupt cannot abort the read.
 */
package U8;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Guava's Futures (not served) under its short name, with the one member called:
 * `D(future)` is getDone, the result of a future that must already be done, read without
 * being interrupted; a failed future throws its ExecutionException.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object D(Future future) throws ExecutionException {
        // Checked first, so get() below never waits for completion; an unfinished future throws
        // IllegalStateException instead.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // An interrupt during get() is recorded and the read retried; since the future is
            // done, the retry returns at once.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restores the interrupt flag whether get() returned or threw, so callers still see
            // it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
