// Stand-in for Mintegral's (mbridge) SDK (not served here): the names that a posted runnable body
// of the SDK calls, doing nothing (no ad network is rebuilt).
package com.mbridge.msdk.config.dynamic.binddata.wrapper

object a_2 {
    @JvmStatic
    fun a(wrapper: d_2, key: String, value: Any?) {}
}

class d_2
