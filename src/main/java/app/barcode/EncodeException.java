/*
 * Checked exception thrown by BarcodeWriter.encode; it can carry a message, a cause, or neither.
 */
package app.barcode;

public final class EncodeException extends Exception {
    public EncodeException() {
    }

    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(Throwable cause) {
        super(cause);
    }
}
