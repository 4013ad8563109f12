// Stand-in for Vungle's SDK (not served here): the names that a posted runnable body of the SDK
// calls, doing nothing (no ad network is rebuilt).
package com.vungle.ads.internal.load

import adload.LoadAdCallbackHolder
import com.vungle.ads.internal.network.f_2

class e_2 {
    object a {
        @JvmStatic
        fun b(loader: e_2, callback: LoadAdCallbackHolder, response: f_2) {}
    }
}
