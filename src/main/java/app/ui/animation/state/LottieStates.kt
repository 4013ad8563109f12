/*
 * Aliases Lottie's composition result and animation state under this package's names.
 */
package app.ui.animation.state

/** The connection panel's animation: the composition it loads and the progress it plays. */
typealias StateHolder = com.airbnb.lottie.compose.LottieCompositionResult
typealias StateValue = com.airbnb.lottie.compose.LottieAnimationState
