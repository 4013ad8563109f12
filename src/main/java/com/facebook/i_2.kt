/*
 * Reacts to any event the same way: if messaging auto-init is on, reading the token starts a
 * fetch, and its result is not awaited here.
 */
package com.facebook

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Event handler switch; kind 23: messaging's data-collection default change, after which an
 * enabled auto-init fetches the token (starting its sync).
 */
class i_2(private val kind: Int) : EventHandler<Any?> {
    override fun handle(event: Event<Any?>) {
        val messaging = FirebaseMessaging.getInstance()
        if (messaging.isAutoInitEnabled) {
            messaging.token
        }
    }
}
