/*
 * Builds one of two constraint-layout screens for a sign-in prompt and hands it to Compose as a
 * plain function of a Composer and change flags. Which constructor is used fixes switchId, and
 * invoke uses it to choose renderFirst or renderSecond. The two constructors put different kinds
 * of objects into the same four Any fields, and each render method casts them back to the types
 * its constructor stored. Both render methods reset the shared ConstraintLayoutScope before
 * building, then call onChanged if the scope's helper hash differs afterwards.
 */
package app.screens

import android.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.components.ActionCardContent
import app.components.ImageIconButton
import app.components.SubtitleText
import app.components.clickableArea
import app.theme.LocalAppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a composable body whose meaning depends on the constructor; the Any fields are only
 * valid for the render path that matches switchId.
 */
class SignInPromptContent : Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the String/TooltipState constructor and to 1 by the callback constructor; any
     * value other than 0 takes the renderSecond path.
     */
    @JvmField val switchId: Int
    @JvmField val scope: ConstraintLayoutScope
    @JvmField val onChanged: () -> Unit
    /**
     * Holds the header String for switchId 0 and the close callback for switchId 1.
     */
    @JvmField val title: Any
    @JvmField val compact: Boolean
    /**
     * Holds the details String for switchId 0 and the FocusRequester for the card for switchId 1.
     */
    @JvmField val body: Any
    /**
     * Holds the TooltipState for switchId 0 and the compact-mode card action for switchId 1.
     */
    @JvmField val action: Any
    /**
     * Holds the CoroutineScope passed to the tooltip anchor for switchId 0 and the regular-mode
     * card action for switchId 1.
     */
    @JvmField val footer: Any

    /**
     * Builds the second layout, with close button, logo, status and a tappable card; the callbacks
     * are stored in the shared Any fields for renderSecond to cast back.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onChanged: () -> Unit,
        onClose: () -> Unit,
        compact: Boolean,
        focusRequester: FocusRequester,
        compactAction: () -> Unit,
        regularAction: () -> Unit
    ) {
        switchId = 1
        this.scope = scope
        this.onChanged = onChanged
        title = onClose
        this.compact = compact
        body = focusRequester
        action = compactAction
        footer = regularAction
    }

    /**
     * Picks the render method once per call and runs it with the caller's composer and flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (switchId) {
            0 -> { { renderFirst() } }
            else -> { { renderSecond() } }
        }
        // At runtime a composable lambda takes the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Draws two icon-and-text columns side by side, split by a thin vertical divider centred in
     * the parent.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderFirst() {
        // The layout must be remeasured when the helpers change while composing
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier constraints so the refs below are created fresh on each composition.
        scope.reset()
        with(scope) {
            // Three refs, one each for the left column, the divider and the right column.
            val (headerRef, dividerRef, detailsRef) = createRefs()
            Column(
                modifier = Modifier.constrainAs(headerRef) {
                    // The left column ends where the divider starts, and the right column starts
                    // where it ends, so both columns follow the divider's centred position.
                    end.linkTo(dividerRef.start)
                }
            ) {
                com.bumptech.glide.d_2.a(
                    painterResource(2131231123),
                    null,
                    Modifier.align(Alignment.CenterHorizontally).size(if (compact) 40.dp else 48.dp)
                )
                // Each line is capped at one line with an ellipsis, so long titles cannot push the
                // layout taller.
                Text(
                    text = title as String,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = LocalAppColors.current.text,
                    fontSize = 14.sp,
                    fontWeight = h1.s_2.h,
                    fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14)),
                    textAlign = TextAlign.Center,
                    lineHeight = a.a_2.C(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = stringResource(2131951901),
                    modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                    color = LocalAppColors.current.subText,
                    fontSize = 11.sp,
                    fontWeight = h1.s_2.h,
                    fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296262, null, 14)),
                    textAlign = TextAlign.Center,
                    lineHeight = a.a_2.C(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Width is fixed at 1.5.dp; the height rule below decides how tall the divider is.
            app.splash2.N0_2.h(
                Modifier.constrainAs(dividerRef) {
                    centerTo(parent)
                    // In compact mode the divider only wraps its content; otherwise it stretches
                    // to the vertical constraints set by centerTo(parent).
                    height = if (compact) Dimension.wrapContent else Dimension.fillToConstraints
                }.width(1.5.dp),
                0.dp,
                ComposeColor(Color.parseColor("#405072F1"))
            )
            Column(
                modifier = Modifier.constrainAs(detailsRef) {
                    start.linkTo(dividerRef.end)
                }
            ) {
                com.bumptech.glide.d_2.a(
                    painterResource(2131231259),
                    null,
                    Modifier.align(Alignment.CenterHorizontally).size(if (compact) 40.dp else 48.dp)
                )
                Row(
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = body as String,
                        color = LocalAppColors.current.text,
                        fontSize = 14.sp,
                        fontWeight = h1.s_2.h,
                        fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14)),
                        textAlign = TextAlign.Center,
                        lineHeight = a.a_2.C(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(Modifier.width(6.dp))
                    // The same TooltipState is passed to TooltipBox and to the anchor, so both see
                    // the same shown or hidden state.
                    val tooltipState = action as TooltipState
                    TooltipBox(
                        positionProvider = d0.y1_2.a(),
                        tooltip = { InfoTooltip() },
                        state = tooltipState
                    ) {
                        // The anchor gets the stored CoroutineScope together with the state it
                        // controls.
                        InfoTooltipAnchor(footer as CoroutineScope, tooltipState)
                    }
                }
                Text(
                    text = stringResource(2131952889),
                    modifier = Modifier.fillMaxWidth().padding(top = 3.dp, end = 6.dp),
                    color = LocalAppColors.current.subText,
                    fontSize = 11.sp,
                    fontWeight = h1.s_2.h,
                    fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296262, null, 14)),
                    textAlign = TextAlign.Center,
                    lineHeight = a.a_2.C(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Compares with the hash read before reset; onChanged runs only when building the refs
        // changed the helpers.
        if (scope.helpersHashCode != helpersHashCode) {
            onChanged()
        }
    }

    /**
     * Draws a close button at top end, a centred logo with an overlay, title and subtitle text,
     * and a full-width rounded card that runs the action chosen by compact.
     */
    @Composable
    private fun renderSecond() {
        // These casts only hold for objects stored by the callback constructor, which always sets
        // switchId to 1.
        @Suppress("UNCHECKED_CAST")
        val closeAction = title as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val regularAction = footer as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val compactAction = action as () -> Unit
        // The layout must be remeasured when the helpers change while composing
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Seven refs are created, but only one of progressRef and statusRef is used in each
            // composition.
            val (closeRef, logoRef, statusRef, progressRef, titleRef, subtitleRef, cardRef) = createRefs()
            ImageIconButton(
                modifier = Modifier.constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.padding(top = 15.dp, end = 15.dp),
                iconRes = 2131231119,
                tint = LocalAppColors.current.text,
                onClick = { closeAction() }
            )
            com.bumptech.glide.d_2.a(
                painterResource(2131231144),
                null,
                Modifier.constrainAs(logoRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }.padding(top = 30.dp)
            )
            // Compact mode overlays a progress spinner on the logo; otherwise a static image sits
            // in the same spot, 30.dp left of the logo's end, with 35.dp rather than 40.dp top
            // padding.
            if (compact) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(progressRef) {
                        top.linkTo(logoRef.top)
                        end.linkTo(logoRef.end)
                    }.offset(x = (-30).dp).padding(top = 40.dp).width(28.dp),
                    color = LocalAppColors.current.primary,
                    trackColor = ComposeColor(Color.parseColor("#335072F1"))
                )
            } else {
                com.bumptech.glide.d_2.a(
                    painterResource(2131231098),
                    null,
                    Modifier.constrainAs(statusRef) {
                        top.linkTo(logoRef.top)
                        end.linkTo(logoRef.end)
                    }.offset(x = (-30).dp).padding(top = 35.dp)
                )
            }
            // In compact mode the title gets ". . ." added to its resource text, and the subtitle
            // resource also changes with the same flag.
            val titleText = if (compact) {
                stringResource(2131952103) + ". . ."
            } else {
                stringResource(2131952510)
            }
            com.bumptech.glide.c_2.b(
                titleText,
                Modifier.constrainAs(titleRef) {
                    top.linkTo(logoRef.bottom)
                }.fillMaxWidth().padding(start = 22.dp, top = 12.dp, end = 22.dp)
            )
            SubtitleText(
                text = stringResource(if (compact) 2131952592 else 2131952235),
                modifier = Modifier.constrainAs(subtitleRef) {
                    top.linkTo(titleRef.bottom)
                }.padding(start = 22.dp, top = 5.dp, end = 22.dp).fillMaxWidth(),
                fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            )
            // Remembered by position in the composition, so it keeps the card's focus state across
            // recompositions.
            val focused = remember { mutableStateOf(false) }
            // The card's click and focus handling live on this modifier: the stored FocusRequester
            // can move focus here, focus changes update focused, and clickableArea runs
            // compactAction or regularAction depending on compact.
            val clickModifier = Modifier.constrainAs(cardRef) {
                top.linkTo(subtitleRef.bottom)
            }
                .fillMaxWidth()
                .padding(start = 12.dp, top = 32.dp, end = 12.dp, bottom = 8.dp)
                .focusRequester(body as FocusRequester)
                .onFocusChanged { focused.value = it.isFocused }
                .clickableArea(onClick = { if (compact) compactAction() else regularAction() })
            // Without focus the border is the empty Modifier, so then(focusBorder) adds nothing.
            var focusBorder: Modifier = Modifier
            if (focused.value) {
                focusBorder = Modifier.border(2.dp, LocalAppColors.current.border, CircleShape)
            }
            // With enabled = false the Card's own onClick does not fire, so clicks are handled
            // through clickableArea in clickModifier.
            Card(
                onClick = { if (compact) compactAction() else regularAction() },
                modifier = clickModifier.then(focusBorder),
                enabled = false,
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.primary)
            ) {
                ActionCardContent(compact)
            }
        }
        // As in renderFirst, the parent is told only when the helper hash changed during this
        // build.
        if (scope.helpersHashCode != helpersHashCode) {
            onChanged()
        }
    }

    /**
     * Builds the two-column layout; title and body are the visible strings, and the tooltip state
     * and coroutine scope go into action and footer.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onChanged: () -> Unit,
        compact: Boolean,
        title: String,
        body: String,
        tooltipState: TooltipState,
        coroutineScope: CoroutineScope
    ) {
        // Selects renderFirst in invoke.
        switchId = 0
        this.scope = scope
        this.onChanged = onChanged
        this.compact = compact
        this.title = title
        this.body = body
        action = tooltipState
        footer = coroutineScope
    }
}
