// Stand-in for the Google Mobile Ads API, which is not served here: the activity that full-screen
// ads are shown in. The stand-in's ads are not drawn, so it is never started; the app only tells
// it apart from its own activities.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
