/*
 * Base for exceptions that skip stack capture by overriding fillInStackTrace; it also offers an
 * empty trace array and a flag that is true under Surefire test runs.
 */
package app.barcode;

public abstract class StacklessException extends Exception {
    public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
