/*
 * Lets callers report a finished start-up step through SplashStarter's companion, which passes it
 * to logStepCompleted.
 */
package app.ui

import app.init.SdkStep
import app.splash3.SplashStarter

/** A start-up step the splash has finished: logged as completed. */
fun SplashStarter.Companion.reportStep(step: SdkStep) {
    SplashStarter.logStepCompleted(step)
}
