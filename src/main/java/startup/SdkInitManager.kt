package startup

/** TaskHolder's name for app.init.SdkInitManager (the SDK start-up). */
typealias SdkInitManager = app.init.SdkInitManager
