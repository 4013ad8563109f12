package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** The connection panel's Lottie animation at the given progress (Lottie's LottieAnimation, as the landscape panel calls it). */
@Composable
fun ProgressAnimation(composition: LottieComposition?, progress: Float, modifier: Modifier) =
    LottieAnimation(composition, { progress }, modifier)
