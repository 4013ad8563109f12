package app.ui

import app.home.HomeActions

/** The home screen's timer callbacks, which the session timers call when set (`ImageKt.homeActions`). */
@JvmField
var homeActions: HomeActions? = null
