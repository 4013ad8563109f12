// Stand-in for the Google Mobile Ads API, which is not served here: video options of a native ad
// request. The stand-in's native ads carry no video, so the options are kept and not used.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /**
     * The SDK's builder also takes custom-controls and click-to-expand requests; this one takes
     * only startMuted.
     */
    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
