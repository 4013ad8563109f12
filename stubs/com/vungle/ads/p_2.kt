// Stand-in for Vungle's SDK (not served here): the names that a posted runnable body of the SDK
// calls, doing nothing (no ad network is rebuilt).
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.n_2

object p_2 {
    @JvmStatic
    fun d(reason: Sdk.SDKError.b_2, message: String, logEntry: n_2) {}
}
