package app.common

/** Play's in-app update manager under the name the splash files use. */
typealias UpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
