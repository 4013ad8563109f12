package app.vpn.status

/** The tasks TaskRunner kind 4 posts around a relaunch: TaskRunnable (kinds 8 and 9). */
typealias ReceiverTask = app.tasks.TaskRunnable
