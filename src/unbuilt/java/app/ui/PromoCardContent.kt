/*
 * Builds a promotional card inside a caller's ConstraintLayout: a full-size gradient, a title, a
 * close button and an image, with sizes chosen per TabType. The isTV flag selects the arrangement.
 * On TV, the title and image share one horizontal row. Otherwise the title sits under the close
 * button and the image under the title. The title and image constraint blocks come from
 * BadgeConstraints and IconConstraints, each held with remember.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.components.AppIconButton
import app.model.TabType
import app.theme.LocalAppColors

@Composable
fun PromoCardContent(
    scope: ConstraintLayoutScope,
    isTV: Boolean,
    type: TabType,
    onActionClick: () -> Unit
) {
    // This value serves as both the width and the height of the promo image; for example,
    // CROWDCATOR gives a 200dp square. As a when expression over the enum it must name every
    // TabType, so a new entry will not compile until it is added here and in the font sizes below.
    val viewHeight = when (type) {
        TabType.NETFLIX -> 150.dp
        TabType.WATCHLIST -> 95.dp
        TabType.CROWDCATOR -> 200.dp
        TabType.VIDLINK -> 180.dp
        TabType.KISSKH -> 200.dp
    }
    with(scope)
    {
        // The gradient Box below takes no ref and is declared first, so the title, button and
        // image are all drawn over it.
        val (textRef, closeRef, imageRef) = createRefs()
        if (isTV) {
            // SpreadInside pins the first and last chain members to the parent's edges, title at
            // the start and image at the end, with the free space between them.
            createHorizontalChain(textRef, imageRef, chainStyle = ChainStyle.SpreadInside)
        }

        // ── Background gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalAppColors.current.accent,
                            LocalAppColors.current.accentVariant,
                        )
                    )
                ),
        )

        Text(
            text = stringResource(2131952757),
            modifier = Modifier
                .constrainAs(
                    textRef,
                    constrainBlock = remember(isTV, imageRef, closeRef) {
                        // Argument order matters here. imageRef fills the textRef parameter and
                        // closeRef fills iconRef, so the title ends at the image's start and, off
                        // TV, starts 16dp below the close button. remember keeps this instance
                        // until a key changes.
                        BadgeConstraints(isTV, imageRef, closeRef)
                    }
                ),
            color = Color.White,
            fontSize = when (type) {
                TabType.NETFLIX -> 24.sp
                TabType.WATCHLIST -> 20.sp
                TabType.CROWDCATOR -> 32.sp
                TabType.VIDLINK -> 28.sp
                TabType.KISSKH -> 28.sp
            },
            fontFamily = FontFamily(Font(2131296258)),
            textAlign = TextAlign.Start,
            lineHeight = 1.4.em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                shadow = Shadow(
                    color = Color(0xFF344B9F),
                    offset = Offset(1f, 3f),
                    blurRadius = 5f
                )
            )
        )

        // ── Close button
        AppIconButton(
            Modifier
                .constrainAs(closeRef) {
                    // Padding follows constrainAs, so the button's bounds, and with them the
                    // title's 16dp margin, include the 28dp top and 20dp end insets.
                    top.linkTo(parent.top)
                    // Further down, the TV-only -10dp offset on the image shifts only its drawing,
                    // not the bounds used by the chain and the title.
                    end.linkTo(parent.end)
                }
                .padding(top = 28.dp, end = 20.dp),
            2131231193,
            false,
            onClick = { onActionClick() }
        )

        // ── Promo image
        Image(
            painter = painterResource(2131231195),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(
                    imageRef,
                    constrainBlock = remember(isTV, textRef) { IconConstraints(isTV, textRef) }
                )
                .size(viewHeight).then(if (isTV) Modifier.offset(y = (-10).dp) else Modifier),
        )

    }

}
