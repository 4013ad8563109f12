// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: debug
// settings of a consent request (none are applied).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    /**
     * There is no setDebugGeography or addTestDeviceHashedId here, unlike UMP's builder.
     */
    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
