package steps

/** TaskHolder's name for the SDK start-up steps. */
typealias InitStep = app.init.SdkStep
