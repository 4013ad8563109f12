/*
 * Contract for writing state into a Bundle under a caller-supplied key prefix.
 */
package app.state;

import android.os.Bundle;

public interface KeyedBundleWriter {
    void writeKeyed(Bundle out, String keyPrefix);
}
