package app.init

import android.os.SystemClock
import android.util.Log
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLaunchListener : AppsFlyerRequestListener {

    override fun onSuccess() {
        Log.i("Apps_flyer_tag", "Launch sent successfully")

    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.i("Apps_flyer_tag", "Launch failed: Error $errorCode, $errorDesc")

    }

    companion object {
        private var lastRunTime = 0L
        @JvmStatic
        fun runThrottled(action: () -> Unit) {
            val now = SystemClock.elapsedRealtime()

            if (now - lastRunTime < 600) {
                return
            } else {
                action()
                lastRunTime = SystemClock.elapsedRealtime()
            }
        }

        @Composable
        fun Modifier.modernShimmer(cornerRadius: Float): Modifier {
            val infiniteTransition = rememberInfiniteTransition()

            // Animate translation along the horizontal axis
            val transition by infiniteTransition.animateFloat(
                initialValue = -300f,
                targetValue = 300f * 2,

                animationSpec = infiniteRepeatable(
                    animation = tween(2000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )


            val shimmerColors = listOf(
                Color.LightGray.copy(alpha = 0.2f),
                Color.LightGray.copy(alpha = 0.1f),
                Color.LightGray.copy(alpha = 0.2f)
            )

            val brush = Brush.linearGradient(
                colors = shimmerColors,
                start = androidx.compose.ui.geometry.Offset(transition, 0f),
                end = androidx.compose.ui.geometry.Offset(
                    x = transition + 300f,
                    y = 0f
                )
            )

            return clip(RoundedCornerShape(cornerRadius.dp)).background(brush)
        }

    }




}
