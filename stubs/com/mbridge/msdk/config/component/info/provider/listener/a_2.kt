// Stand-in for Mintegral's (mbridge) SDK (not served here): the info provider's listener, which
// is handed the collected parameters.
package com.mbridge.msdk.config.component.info.provider.listener

interface a_2 {
    fun a(params: MutableMap<*, *>?)
}
