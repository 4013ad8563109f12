/*
 * Gives callers a long timestamp through one getTimestamp method.
 */
package app.time;

public interface Clock {
    long getTimestamp();
}
