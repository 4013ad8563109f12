package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ui.dimens.scaledDp
import app.ui.dimens.scaledSp

/** scaledDp (app.ui.dimens) under the name PromoBannerContent uses: this many dp scaled by the screen width. */
val Int.sdp: Dp @Composable get() = scaledDp(this)

/** scaledSp (app.ui.dimens) under the name PromoBannerContent uses. */
val Int.ssp: TextUnit @Composable get() = scaledSp(this)
