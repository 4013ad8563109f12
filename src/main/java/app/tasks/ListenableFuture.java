/*
 * A Future that also takes a listener to run on a given Executor.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void addListener(Runnable listener, Executor executor);
}
