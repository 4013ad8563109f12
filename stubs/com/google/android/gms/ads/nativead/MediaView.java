// Stand-in for the Google Mobile Ads API, which is not served here: the view a native ad's main
// image or video goes into. The stand-in's native ads carry neither, so it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no setMediaContent or setImageScaleType here, unlike the SDK's MediaView.
 */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
