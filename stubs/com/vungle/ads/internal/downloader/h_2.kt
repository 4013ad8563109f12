// Stand-in for Vungle's SDK (not served here): the names that a posted runnable body of the SDK
// calls, doing nothing (no ad network is rebuilt).
package com.vungle.ads.internal.downloader

class h_2 {
    companion object {
        @JvmStatic
        fun a(request: j_2, downloader: h_2, listener: g_2) {}
    }
}

class j_2

class g_2
