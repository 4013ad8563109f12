// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: the
// parameters of a consent request.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        /**
         * The settings are dropped, unlike UMP's builder, which applies them to the request.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
