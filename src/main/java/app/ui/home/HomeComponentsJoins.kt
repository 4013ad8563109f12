/*
 * Joins the names the home components use to the program's composables and helpers, mostly by
 * forwarding arguments in order. It also writes out three small bodies of its own: the loading
 * header, the data usage row and the title bar row. Besides that, it formats byte counts for
 * display and reads longs from the app's preferences file. The forwarders hold no state and each
 * call goes straight to its target, so changing a target's parameter order means changing its
 * forwarder too.
 */
package app.ui.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ads2.NativeAdScreen
import app.home.DialogShownCoroutine
import app.theme.AppTheme
import app.tunnel.ui.ComposeHelpers
import app.ui.LoadingIndicatorContent
import com.bumptech.glide.d_2
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.support.v4.media.session.a_2
import app.ui.card.noRippleClickable as cardNoRippleClickable

/*
 * What the home screen's components (HomeScreenComponents) call under names of their own, joined
 * to what the program holds.
 */

/** The card components' click without ripple (app.ui.card's). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = cardNoRippleClickable(onClick)

/** The no-internet layout's footer link: DialogShownCoroutine kind 28 ("no_inter_lay_wifi_stngs_clkd", then the Wi-Fi settings). */
@Suppress("UNCHECKED_CAST")
fun openFooterLink(scope: CoroutineScope, context: Context) {
    // DialogShownCoroutine is built with a null continuation and kind 28, then cast to a launch
    // block; it runs in [scope] and is cancelled with it.
    scope.launch(block = DialogShownCoroutine(context, null, 28) as suspend CoroutineScope.() -> Unit)
}

/** The native ad (NativeAdScreen.drawAdContent) of the ad unit [text]; [onAdFailed] runs when it fails to load. */
@Composable
operator fun NativeAdScreen.invoke(modifier: Modifier, text: String, onAdFailed: () -> Unit) =
    drawAdContent(modifier, text) { failed -> if (failed) onAdFailed() }

/**
 * A byte count in the largest unit of toByteMultiplier (TB, GB, MB, KB) that it reaches, with two
 * decimals ("1.50 GB"); below 1 KB in bytes ("512 B").
 */
fun ComposeHelpers.Companion.formatBytes(bytes: Long): String {
    // The names line up with units 1 to 4 as given to toByteMultiplier, so names[unit - 1] is that
    // unit's label.
    val names = arrayOf("TB", "GB", "MB", "KB")
    // Units are tried from largest to smallest, so the first multiplier the count reaches is the
    // largest unit: with 1.5 times the GB multiplier, TB fails and GB matches, giving 1.50 GB.
    for (unit in 1..4) {
        val multiplier = toByteMultiplier(unit)
        if (bytes >= multiplier) {
            // Locale.US keeps the decimal point a dot whatever the device locale, and the division
            // is done in doubles, so fractions are kept.
            return String.format(Locale.US, "%.2f %s", bytes.toDouble() / multiplier, names[unit - 1])
        }
    }
    // Any count below every multiplier comes out in plain bytes, such as 512 B.
    return "$bytes B"
}

/** d_2.a (foundation's Image) in source form: [painter] in [modifier], the other parameters at their defaults. */
@Composable
fun d_2.a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier)

/** a_2.e (Font) in source form: the font resource [resId] at the regular weight. */
fun a_2.e(resId: Int): Font = e(resId, null, 2)

/** Reads the app's preferences (the "venture_vpn" file that prefs.PrefsWriter writes). */
object RememberHelper {
    /** The long stored under [key]; 0 when none is stored. */
    fun readLong(context: Context, key: String): Long =
        context.getSharedPreferences("venture_vpn", 0).getLong(key, 0L)
}

/** ServerSelector's card body: the selected server's row (ServerCityCard). */
@Composable
fun ColumnScope.ServerCardContent(isServiceActive: Boolean, selectedServer: ServerCities?, showLightweightAd: Boolean) =
    ServerCityCard(isServiceActive, selectedServer, showLightweightAd)

/** BadgeSection's card body: the connected label, the running time and the reward-ad button (ServerCountryCard). */
@Composable
fun ColumnScope.BadgeContent(badgeCount: Long, onClick: () -> Unit, isActive: Boolean) =
    ServerCountryCard(badgeCount, isActive, onClick)

/** ServerCountryCard's reward-ad button: the "(+N min)" card (TimeRemainingCard). */
@Composable
fun RewardAdButton(modifier: Modifier) = TimeRemainingCard(modifier)

/** material3's Text in source form under app.splash2.Text, as ServerCountryCard calls it. */
@Composable
operator fun app.splash2.Text.invoke(text: String, style: TextStyle, color: Color = Color.Unspecified) =
    androidx.compose.material3.Text(text = text, style = style, color = color)

/** SectionHeader's card body (no server yet): the centred progress indicator (LoadingIndicatorContent). */
@Composable
fun SectionHeaderContent() {
    // Fills the card so the indicator can be centred in the whole area.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The ConstraintLayout scope is passed explicitly as the indicator's first argument.
        LoadingIndicatorContent(this)
    }
}

/**
 * DataUsageCard's body (written; no file holds one): "[usedText] / [capText]", the whole row
 * taking [onClick].
 */
@Composable
fun DataUsageCardContent(usedText: String, capText: String, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padded edges also count.
    Row(
        modifier = Modifier.fillMaxSize().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts share one Text, joined by a spaced slash, so they wrap and are styled as a
        // single string.
        androidx.compose.material3.Text(
            text = "$usedText / $capText",
            color = AppTheme.colors.text,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700)
        )
    }
}

/**
 * TitleBar's row (written; no file holds one): a back action ([onBack]), [appTitle], and a
 * settings action ([onSettings]) at the end; the short form (not [showFullTitle]) sets the title
 * smaller, as c_2.appTitle does for mobile landscape (24 sp against 28).
 */
@Composable
fun TitleBarContent(showFullTitle: Boolean, appTitle: AnnotatedString, onSettings: () -> Unit, onBack: () -> Unit) {
    // The row spans the full width so the weighted title can push the settings button to the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sits at the start of the row; a tap runs onBack.
        IconButton(onClick = onBack) {
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null, tint = AppTheme.colors.text)
        }
        // weight(1f) gives the title all the width the two buttons leave, and maxLines = 1 keeps a
        // long title from making the row taller.
        androidx.compose.material3.Text(
            text = appTitle,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.text,
            maxLines = 1,
            style = TextStyle(fontSize = if (showFullTitle) 28.sp else 24.sp, fontWeight = FontWeight.W800)
        )
        // Comes after the weighted title, so it stays at the end edge.
        IconButton(onClick = onSettings) {
            Icon(imageVector = Icons.Filled.Settings, contentDescription = null, tint = AppTheme.colors.text)
        }
    }
}
