package com.google.firebase.messaging

/** The messaging service base that handles each delivered intent (EnhancedIntentService). */
typealias g_2 = EnhancedIntentService
