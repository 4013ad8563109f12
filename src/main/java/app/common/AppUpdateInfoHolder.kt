package app.common

/** Play's in-app update info (app-update's AppUpdateInfo) under the name the splash files use. */
typealias AppUpdateInfoHolder = com.google.android.play.core.appupdate.AppUpdateInfo
