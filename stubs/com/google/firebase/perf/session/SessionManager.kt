// Stand-in for Firebase Performance (not served here): the session manager's context step,
// doing nothing (no gauges are collected).
package com.google.firebase.perf.session

import android.content.Context
import sessions.SessionListener

class SessionManager {
    companion object {
        @JvmStatic
        fun b(manager: SessionManager, context: Context, session: SessionListener) {}
    }
}
