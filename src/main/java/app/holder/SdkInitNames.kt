package app.holder

import app.init.SdkInitManager
import app.init.SdkStep
import app.splash3.SplashStarter

/** A failed start-up step (TaskHolder's name), logged as the splash start-up logs it. */
fun SdkInitManager.reportFailure(step: SdkStep, error: Exception) = SplashStarter.logInitError(step, error)
