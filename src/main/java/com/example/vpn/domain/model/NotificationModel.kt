package com.example.vpn.domain.model

/**
 * A reminder to post later: setNotification schedules it at time (wall-clock milliseconds) under
 * notificationId, and AlarmReceiver posts title and message.
 */
data class NotificationModel(
    val notificationId: Int,
    val title: String,
    val message: String,
    val time: Long
)
