// Stand-in for Vungle's SDK (not served here): the names that a posted runnable body of the SDK
// calls, doing nothing (no ad network is rebuilt).
package com.vungle.ads.internal.ui

import android.webkit.WebView

class f_2 {
    companion object {
        @JvmStatic
        fun b(client: f_2, webView: WebView, script: String) {}
    }
}
