/*
 * Holds one shared, preallocated instance of this stackless exception, with its stack trace set to
 * an empty array once when the class is initialised.
 */
package app.barcode;

public final class SharedFailure extends StacklessException {
    public static final SharedFailure INSTANCE;

    static {
        SharedFailure notFoundException = new SharedFailure();
        INSTANCE = notFoundException;
        notFoundException.setStackTrace(StacklessException.EMPTY_TRACE);
    }
}
