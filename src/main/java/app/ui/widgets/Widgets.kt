package app.ui.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants

/** Lottie's LottieAnimation playing [composition] in a loop; nothing shows while it is null. */
@Composable
fun LottieLoop(composition: LottieComposition?, modifier: Modifier = Modifier) =
    LottieAnimation(composition = composition, modifier = modifier, iterations = LottieConstants.IterateForever)

/** Material3's Icon of the drawable [iconRes] in [tint]. */
@Composable
fun ResIcon(iconRes: Int, tint: Color, modifier: Modifier = Modifier) =
    Icon(painter = painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
