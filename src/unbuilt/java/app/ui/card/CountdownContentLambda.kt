/*
 * Draws one of three composable bodies, chosen by an integer kind. The second constructor stores a
 * ConstraintLayoutScope, three callbacks and a countdown state for kinds 0 and 1. The first
 * constructor fixes kind to 2 and stores arguments for ModelImage. The Any? fields are shared by
 * both shapes, so invoke casts each one back to the type its branch needs. Kinds 0 and 1 reset the
 * scope, place a close icon, texts, a countdown and a confirm button, and then call the helpers
 * callback if the scope's helpers hash code changed during the pass.
 */
package app.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.text.BodyText
import app.theme.LocalAppColors
import app.time.TimeFormatter
import app.widgets.ClickableIcon
import app.widgets.ModelImage
import com.bumptech.glide.c_2

/**
 * Each instance is one composable lambda whose body is picked by kind. The instance is called
 * through invoke, so it can be passed wherever a composable function is expected.
 */
class CountdownContentLambda {
    /**
     * 0 selects the countdown card and 1 the card with an image badge. Any other value, such as
     * the 2 set by the first constructor, selects ModelImage.
     */
    val kind: Int
    /**
     * Holds the ConstraintLayoutScope for kinds 0 and 1, or the model handed to ModelImage
     * otherwise.
     */
    val subject: Any?
    val textOrHelpersCallback: Any?
    val modifierOrCloseAction: Any?
    val scaleOrConfirmAction: Any?
    val callbackOrCountdown: Any?

    constructor(
        model: Any?,
        contentDescription: String,
        modifier: Modifier,
        contentScale: ContentScale,
        callback: Function1<*, *>,
        changed: Int
    ) {
        // The kind is fixed to 2, so invoke takes the else branch and reads only the first four
        // stored values.
        kind = 2
        subject = model
        textOrHelpersCallback = contentDescription
        modifierOrCloseAction = modifier
        scaleOrConfirmAction = contentScale
        callbackOrCountdown = callback
    }

    /**
     * Callers pass 0 or 1 as kind, because only those branches read the fields as scope, callbacks
     * and countdown.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        onClose: () -> Unit,
        onConfirm: () -> Unit,
        countdown: MutableState<Long>,
        kind: Int
    ) {
        this.kind = kind
        subject = scope
        textOrHelpersCallback = onHelpersChanged
        modifierOrCloseAction = onClose
        scaleOrConfirmAction = onConfirm
        callbackOrCountdown = countdown
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each branch casts the shared fields to what its own constructor stored. Pairing a kind
        // with the wrong constructor fails at the first cast.
        when (kind) {
            0 -> {
                val scope = subject as ConstraintLayoutScope
                val onHelpersChanged = textOrHelpersCallback as () -> Unit
                val onClose = modifierOrCloseAction as () -> Unit
                val onConfirm = scaleOrConfirmAction as () -> Unit
                // Reading countdown.value during composition subscribes this body to the state, so
                // every change to the countdown recomposes the card.
                val countdown = callbackOrCountdown as MutableState<Long>
                // Captured before reset so the check after layout can tell whether this pass
                // changed the helpers.
                val previousHelpersHashCode = scope.helpersHashCode
                // Clears the references from the previous pass so that createRefs below hands out
                // a matching set again on recomposition.
                scope.reset()
                with(scope) {
                    // Destructuring creates seven references in order. Each constrainAs below
                    // attaches one child to one of them.
                    val (close, image, badge, title, subtitle, time, button) = createRefs()
                    // Pinned to the parent's top-end corner. The click is forwarded to onClose.
                    ClickableIcon(
                        Modifier.constrainAs(close) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                        2131231119,
                        tint = LocalAppColors.current.iconTint,
                        onClick = { onClose() }
                    )
                    // Shared start and end inset for the title, subtitle and time rows.
                    val horizontalPadding = 28.dp
                    // Linked to both the parent top and the button top, so ConstraintLayout
                    // centres the title between them with the default bias.
                    c_2.b(
                        stringResource(2131952036),
                        Modifier
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                bottom.linkTo(button.top)
                            }
                            .fillMaxWidth()
                            .padding(start = horizontalPadding, end = horizontalPadding)
                    )
                    // Sits between the title's bottom and the time row's top, which chains the
                    // three text rows vertically.
                    BodyText(
                        stringResource(2131951683, c_2.b_5),
                        Modifier
                            .constrainAs(subtitle) {
                                top.linkTo(title.bottom)
                                bottom.linkTo(time.top)
                            }
                            .fillMaxWidth()
                            .padding(start = horizontalPadding, top = 5.dp, end = horizontalPadding)
                    )
                    // These strings are resolved but not displayed
                    if (TimeFormatter.formatDuration(countdown.value).split(":")[0].toInt() > 0) {
                        // Splits formatDuration's output on colons and parses the first part as an
                        // Int. This needs at least one colon and an integer first part, or the
                        // parse or index throws. For output such as "2:30", 2 is above zero and
                        // both parts are formatted.
                        stringResource(
                            2131952920,
                            TimeFormatter.formatDuration(countdown.value).split(":")[0],
                            TimeFormatter.formatDuration(countdown.value).split(":")[1]
                        )
                    } else {
                        // For output such as "0:45", the first part is not above zero, so only
                        // "45" is formatted.
                        stringResource(
                            2131952921,
                            TimeFormatter.formatDuration(countdown.value).split(":")[1]
                        )
                    }
                    // Covers every value below 1000, including zero and negatives.
                    if (countdown.value < 1000L) {
                        stringResource(2131952917)
                    }
                    // The full formatted countdown in bold with a custom font. Its padding is 15dp
                    // above and 24dp below, with the shared horizontal inset.
                    c_2.b(
                        TimeFormatter.formatDuration(countdown.value),
                        Modifier
                            .constrainAs(time) {
                                top.linkTo(subtitle.bottom)
                                bottom.linkTo(button.top)
                            }
                            .padding(horizontalPadding, 15.dp, horizontalPadding, 24.dp)
                            .fillMaxWidth(),
                        fontFamily = FontFamily(Font(2131296262)),
                        fontWeight = FontWeight.Bold
                    )
                    // Applied once at the bottom and then again on both sides. The two padding
                    // modifiers stack rather than replace each other.
                    val buttonPadding = 14.dp
                    // Only the bottom edge is linked, which anchors the button to the parent
                    // bottom. The other rows link to its top. The content lambda differs per
                    // branch.
                    Button(
                        onClick = { onConfirm() },
                        modifier = Modifier
                            .constrainAs(button) {
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(bottom = buttonPadding)
                            .padding(horizontal = buttonPadding),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
                        content = countdownButtonContent
                    )
                }
                // Helpers added during this pass need the constraints to be rebuilt
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    // Runs only when this pass altered the helpers, so an unchanged layout does
                    // not trigger extra work.
                    onHelpersChanged()
                }
            }
            // Same skeleton as kind 0, but a badge image sits at the top, and the title hangs from
            // the image instead of the parent.
            1 -> {
                val scope = subject as ConstraintLayoutScope
                val onHelpersChanged = textOrHelpersCallback as () -> Unit
                val onClose = modifierOrCloseAction as () -> Unit
                val onConfirm = scaleOrConfirmAction as () -> Unit
                // Read as State here, since this branch only reads the countdown.
                val countdown = callbackOrCountdown as State<Long>
                val previousHelpersHashCode = scope.helpersHashCode
                scope.reset()
                with(scope) {
                    val (close, image, badge, title, subtitle, time, button) = createRefs()
                    ClickableIcon(
                        Modifier.constrainAs(close) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                        2131231119,
                        tint = LocalAppColors.current.iconTint,
                        onClick = { onClose() }
                    )
                    val verticalPadding = 18.dp
                    // A 100dp square centred horizontally below the parent top, with an 18dp top
                    // inset. The image fills it and the column is drawn over it.
                    Box(
                        modifier = Modifier
                            .constrainAs(image) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(top = verticalPadding)
                            .size(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(2131231149),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // The column spans 75% of the box width, so the two text lines stay inside
                        // the badge artwork.
                        Column(
                            modifier = Modifier.fillMaxWidth(0.75f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shows the value of c_2.b_5 followed by a plus sign on one line,
                            // ellipsized if it does not fit.
                            Text(
                                text = "${c_2.b_5}+",
                                modifier = Modifier.fillMaxWidth(),
                                color = LocalAppColors.current.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(2131296258)),
                                textAlign = TextAlign.Center,
                                lineHeight = TextUnit.Unspecified,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = "Min",
                                modifier = Modifier.fillMaxWidth(),
                                color = LocalAppColors.current.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(2131296258)),
                                textAlign = TextAlign.Center,
                                lineHeight = TextUnit.Unspecified,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // Same inset as kind 0. The title here is 14sp and is linked below the image.
                    val horizontalPadding = 28.dp
                    c_2.b(
                        stringResource(2131952136),
                        Modifier
                            .constrainAs(title) {
                                top.linkTo(image.bottom)
                                bottom.linkTo(button.top)
                            }
                            .fillMaxWidth()
                            .padding(start = horizontalPadding, end = horizontalPadding),
                        fontSize = 14.sp
                    )
                    // In this branch the subtitle row carries the full formatted countdown at
                    // 16sp.
                    c_2.b(
                        TimeFormatter.formatDuration(countdown.value),
                        Modifier
                            .constrainAs(subtitle) {
                                top.linkTo(title.bottom)
                                bottom.linkTo(time.top)
                            }
                            .fillMaxWidth()
                            .padding(start = horizontalPadding, top = 5.dp, end = horizontalPadding),
                        fontSize = 16.sp
                    )
                    // The threshold is strictly above 1000, unlike kind 0's strict below-1000
                    // check. A value of exactly 1000 takes the else branch here. Values above it
                    // need a colon in formatDuration's output for the [1] index.
                    val timeText = if (countdown.value > 1000L) {
                        stringResource(
                            2131952921,
                            TimeFormatter.formatDuration(countdown.value).split(":")[1]
                        )
                    } else {
                        stringResource(2131952917)
                    }
                    // Bold text in the custom font. Its padding is 13dp above and 18dp below,
                    // reusing verticalPadding.
                    BodyText(
                        timeText,
                        Modifier
                            .constrainAs(time) {
                                top.linkTo(subtitle.bottom)
                                bottom.linkTo(button.top)
                            }
                            .padding(horizontalPadding, 13.dp, horizontalPadding, verticalPadding)
                            .fillMaxWidth(),
                        fontFamily = FontFamily(Font(2131296262)),
                        fontWeight = FontWeight.Bold
                    )
                    val buttonPadding = 14.dp
                    // Same placement and styling as kind 0's button. Only the content lambda
                    // changes.
                    Button(
                        onClick = { onConfirm() },
                        modifier = Modifier
                            .constrainAs(button) {
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(bottom = buttonPadding)
                            .padding(horizontal = buttonPadding),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
                        content = bonusButtonContent
                    )
                }
                // Helpers added during this pass need the constraints to be rebuilt
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    // Same rule as kind 0: rebuild only when helpers changed during this pass.
                    onHelpersChanged()
                }
            }
            else -> {
                // The casts need textOrHelpersCallback to hold a String, a Modifier and a
                // ContentScale in the next two fields. Only the first constructor stores values of
                // those types.
                ModelImage(
                    subject,
                    textOrHelpersCallback as String,
                    modifierOrCloseAction as Modifier,
                    scaleOrConfirmAction as ContentScale
                )
            }
        }
    }
}
