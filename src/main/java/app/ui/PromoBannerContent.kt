/*
 * Fills a ConstraintLayoutScope supplied by the caller with one of two small composables: a
 * discount badge or a loading spinner. Each creates its own refs inside that scope and centers on
 * the parent. In the badge only the label is positioned against the parent. The background image
 * follows the label's edges, so the badge size comes from the text size plus its padding.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.theme.LocalAppColors
import app.util.sdp
import app.util.ssp
import com.example.vpn.R

/** Discount badge: a tinted background image stretched behind the "50% off" label. */
@Composable
fun PromoBannerContent(
    scope: ConstraintLayoutScope
) {
    with(scope) {
        val (backgroundRef, labelRef) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_promo_banner),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backgroundRef) {
                    // All four edges track the label, and fillToConstraints is set on both axes,
                    // so the image takes exactly the label's bounds. Padding follows constrainAs
                    // on the label, so those bounds include its 8 and 12 sdp insets.
                    start.linkTo(labelRef.start)
                    end.linkTo(labelRef.end)
                    top.linkTo(labelRef.top)
                    bottom.linkTo(labelRef.bottom)
                    width = Dimension.fillToConstraints
                    // FillBounds then stretches the drawable to that box without keeping its
                    // aspect ratio.
                    height = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(LocalAppColors.current.accent)
        )
        Text(
            text = "50% off",
            modifier = Modifier
                .constrainAs(labelRef) {
                    // The label is declared after the image, so it draws on top. Its -2 sdp offset
                    // moves only the drawn text upward, leaving the bounds that the background
                    // follows unchanged.
                    centerTo(parent)
                }
                .padding(start = 8.sdp, end = 12.sdp)
                .offset(y = (-2).sdp),
            color = Color.White,
            fontSize = 8.ssp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/** A small progress indicator centered in the layout. */
@Composable
fun LoadingIndicatorContent(
    scope: ConstraintLayoutScope
) {
    with(scope) {
        // A single ref is destructured from createRefs. The 28dp size comes before constrainAs, so
        // the centered bounds are exactly the spinner's size.
        val (indicatorRef) = createRefs()
        CircularProgressIndicator(
            modifier = Modifier
                .size(28.dp)
                .constrainAs(indicatorRef) {
                    centerTo(parent)
                },
            color = LocalAppColors.current.accent
        )
    }
}
