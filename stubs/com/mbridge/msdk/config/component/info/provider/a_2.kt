// Stand-in for Mintegral's (mbridge) SDK (not served here): the info provider's step that takes
// the collected parameters, doing nothing (no ad network is rebuilt).
package com.mbridge.msdk.config.component.info.provider

object a_2 {
    @JvmStatic
    fun b(params: MutableMap<*, *>?) {}
}
