package actions

/** BroadcastHandler's name for activity.DailyRefreshAction. */
typealias DailyRefreshAction = activity.DailyRefreshAction
