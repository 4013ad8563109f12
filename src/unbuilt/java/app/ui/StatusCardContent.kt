/*
 * Draws a status card inside a caller-supplied ConstraintLayoutScope: a ringed circular icon, a
 * shield badge, a two-segment vertical bar and two text blocks. When status is false it adds a
 * third step with its own line, texts and icon. A clickable details label always sits at the
 * bottom. Every child is placed with constrainAs, using references created here and constraint
 * blocks built from them by helpers in other packages. The scope's helper hash is read before
 * reset and compared afterwards, so the caller is told when the constraint helpers changed.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.R
import app.card.ConstraintLambda
import app.date.threeDaysLaterDate
import app.ui.card.ConstraintSetBlock
import app.splash2.AppText
import app.splash3.DeviceType
import app.theme.Color

/**
 * Tablet selects the larger font sizes, status selects the badge icon, the texts and whether the
 * third step is drawn, listener handles taps on the details label, and enabled is only handed to
 * the label's constraint helper.
 */
@Composable
fun StatusCardContent(content: ConstraintLayoutScope, statussetVpnListener: () -> Unit, tablet: DeviceType, status: Boolean, enabled: Boolean, listener: () -> Unit) {
    // Captured before reset(), which clears the scope's helpers, so the check at the end can tell
    // whether this composition produced a different set of helpers.
    val last = content.helpersHashCode
    content.reset()
    // Nine of the references from this bundle are taken by component1 to component9. refLine,
    // refStatus and refShieldIcon are bound to a composable only inside the status-false branch.
    val  constraintScope= content.createRefs()
    val refImage = constraintScope.component1()
    val refBgCircle = constraintScope.component2()
    val refAchieved = constraintScope.component3()
    val refLine = constraintScope.component4()
    val refShieldIcon = constraintScope.component5()
    val refStartButton = constraintScope.component6()
    val refVpnOff = constraintScope.component7()
    val refStatus = constraintScope.component8()
    val refAchievedContainer = constraintScope.component9()
    with(content) {
        // The icon is positioned from refStartButton, which is the first text column below, not a
        // button.
        val imageVertical =  ConstraintLambda(refStartButton, 13)
        // Outer 52dp gradient circle around an inner 42dp primary circle leaves a 5dp ring on each
        // side, since (52 - 42) / 2 = 5; the 25dp image is centred inside.
        Box(modifier = Modifier
            .constrainAs(refImage,imageVertical)
            .background(color = Color.current.gradientColorForStatusCard, shape = CircleShape)
            .size(52.dp),
            contentAlignment = Alignment.Center) {
            Box(modifier = Modifier
                .background(color = Color.current.primary, shape = CircleShape)
                .size(42.dp),
                contentAlignment = Alignment.Center) {
                Image(painterResource(id = R.drawable.third_screen_bg_circle), contentDescription = "", modifier = Modifier
                    .size(25.dp))
            }
        }
        // The badge's constraints are built from both the second text column and the icon.
        val imageAchieve =  ConstraintSetBlock(refVpnOff,refImage,14)

        Box(modifier = Modifier
            .constrainAs(refAchieved, imageAchieve)
            .background(color = Color.current.gradientColorForStatusCard, shape = CircleShape)
            .size(44.dp),
            contentAlignment = Alignment.Center) {

            // Status true shows the enabled shield drawable, false the disabled one.
            Image(painterResource(id = if(status) R.drawable.ic_achieved_shield_enabled else R.drawable.ic_achieved_shield_disabled), contentDescription = "", modifier = Modifier
                .size(25.dp))
        }
        // The bar spans between the icon and the second text column, so its height comes from
        // those constraints rather than from its children.
        val bgColumnVertical =  ConstraintSetBlock(refImage,refVpnOff,15)

        // Vertical progress line: a full segment followed by a half segment
        Column(modifier = Modifier
            .constrainAs(refBgCircle, bgColumnVertical),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weights split the column height 1 : 0.5, so this segment takes two thirds; a 90dp
            // column gives 60dp here and 30dp to the next box.
            Box(modifier = Modifier
                .background(color = Color.current.primary)
                .width(6.dp)
                .weight(1f))
            Box(modifier = Modifier
                .background(color = Color.current.gradientColorForStatusCard)
                .width(6.dp)
                .weight(0.5f))
        }
        // Only DeviceType.TABLET gets the larger sizes; every other device type falls back to the
        // phone sizes, 14sp for titles and 12sp for subtitles.
        val fontSize = if (tablet== DeviceType.TABLET) 24.sp else 14.sp
        val fontSizeSmall = if (tablet == DeviceType.TABLET) 20.sp else 12.sp
        val textColumnVertical = ConstraintLambda(refImage, 14)
        Column(modifier = Modifier
            .constrainAs(refStartButton, textColumnVertical)
            .padding(start = 10.dp, top = 6.dp, end = 18.dp)
        ) {
            AppText(
                text = stringResource(R.string.achieved),
                style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start, lineHeight = 1.2.em),
                color = Color.current.primary
            )
            AppText(
                modifier = Modifier.padding(top = 3.dp),
                text = stringResource(R.string.the_highest_level_of_protection_loyalty),
                style = TextStyle(fontSize = fontSizeSmall, fontWeight = FontWeight.Light, textAlign = TextAlign.Start, lineHeight = 1.2.em),
                maxLines = 2,
                color = Color.current.secondaryText
            )
        }
        // Constrained from the first text column and the icon, which stacks this block after the
        // first one.
        var columnVertical = ConstraintSetBlock(refStartButton,refImage,16)
        Column(
            modifier = Modifier
                .constrainAs(refVpnOff, columnVertical)
                .padding(start = 10.dp, top = 6.dp, end = 18.dp)
        ) {
            // Status true yields shield_disabled with in_the_start_meno, and false yields
            // shield_enabled with not_active, as the resource IDs stand.
            AppText(
                text = stringResource(if(status) R.string.shield_disabled else R.string.shield_enabled),
                style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start, lineHeight = 1.2.em),
            )
            AppText(
                modifier = Modifier.padding(top = 3.dp),
                text =  stringResource(if(status) R.string.in_the_start_meno else  R.string.not_active),
                style = TextStyle(fontSize = fontSizeSmall, fontWeight = FontWeight.Light, textAlign = TextAlign.Start, lineHeight = 1.2.em),
                maxLines = 2,
                color = Color.current.secondaryText
            )
        }
        // The extra line, the location texts and the white-circle icon exist only while status is
        // false, so their references stay unbound otherwise.
        if (status.not()){
            // This line is constrained between the badge and the location column, tying the third
            // step to the one above it.
            val line =  ConstraintSetBlock(refAchieved,refStatus,11)
            Box(modifier = Modifier.constrainAs(
                refLine,
                line
            )
                .background(color = Color.current.gradientColorForStatusCard)
                .width(6.dp))
            var column1 = ConstraintSetBlock(refVpnOff,refImage,12)
            Column(modifier = Modifier.constrainAs(
                refStatus,
                column1
            )
                .padding(start = 10.dp, top = 6.dp, end = 18.dp)) {
                AppText(
                    text = stringResource(R.string.to_your_location),
                    style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start, lineHeight = 1.2.em),
                )
                // The date is appended after a single space and is recomputed by
                // threeDaysLaterDate on every recomposition.
                AppText(
                    modifier = Modifier.padding(top = 3.dp),
                    text = stringResource(R.string.ip_will_be_updated) + " " + threeDaysLaterDate(),
                    style = TextStyle(fontSize = fontSizeSmall, fontWeight = FontWeight.Light, textAlign = TextAlign.Start, lineHeight = 1.2.em),
                    maxLines = 2,
                    color = Color.current.secondaryText
                )
            }
            // Despite the name, this constrains the white-circle icon, using the location column
            // and the main icon.
            val startButton = ConstraintSetBlock(refStatus,refImage,13)

            Box(modifier = Modifier
                .constrainAs(refShieldIcon, startButton)
                .background(color = Color.current.gradientColorForStatusCard, shape = CircleShape)
                .size(44.dp),
                contentAlignment = Alignment.Center
            ) {

                Image(painterResource(id = R.drawable.third_screen_white_circle), contentDescription = "", modifier = Modifier
                    .size(25.dp))
            }
        }

        val statusFontSize = if (tablet == DeviceType.TABLET) 16.sp else 11.sp
        // Receives status and enabled along with both text-column references; refStatus is passed
        // even when status is true.
        val statusButton = ConstrainedRowLambda(status,refVpnOff,refStatus,enabled)


        // Remembered so the same source survives recompositions. Together with indication = null,
        // taps give no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // clickable is applied before padding, so the 22dp horizontal and 16dp vertical padding is
        // part of the touch area, not just the text.
        Text(text = stringResource(R.string.status_details),
            modifier = Modifier
                .constrainAs(refAchievedContainer, statusButton)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = listener,
                )
                .padding(horizontal = 2.dp + 20.dp, vertical = 14.dp + 2.dp),
            color = Color.current.primary,
            fontSize = statusFontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(R.font.redhatdisplay_regular)),
            textDecoration = TextDecoration.None,
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Notify when the constraint helpers changed during this composition
    if (last != content.helpersHashCode) {
        // Called directly during composition rather than from an effect, so it runs in every
        // composition where the hash differs from the value read before reset.
        statussetVpnListener()
    }
}
