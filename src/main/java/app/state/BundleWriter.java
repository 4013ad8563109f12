/*
 * Contract for writing an object's state into an Android Bundle.
 */
package app.state;

import android.os.Bundle;

public interface BundleWriter {
    void write(Bundle out);
}
