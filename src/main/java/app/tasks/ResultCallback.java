/*
 * Receives either a successful result or the Throwable that caused a failure.
 */
package app.tasks;

public interface ResultCallback {
  void onSuccess(Object result);

  void onFailure(Throwable t);
}
