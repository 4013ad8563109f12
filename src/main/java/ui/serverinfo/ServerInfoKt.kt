/*
 * Builds a Compose screen that shows details of the selected VPN server. serverInfoScreen reads a
 * saved server id from AppPreferences and collects the selected server from MainViewModel, then
 * passes both to serverInfoContent. serverInfoContent stacks a back row, an image header with a
 * badge and the country name, and bordered infoRow cards. The server-id card appears only when
 * BillingUtils.isActiveLicensed is false. Each infoRow hands its title, icon and value to
 * TopBarCardLambda.
 */
package ui.serverinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import app.components.AppIconButton
import app.contextmenu.BorderStrokes
import app.init.AppUtils
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.language.ui.TopBarCardLambda
import app.text.TitleText
import app.theme.AppTheme
import app.ui.ComposeUtils
import app.ui.ServerCardBadge
import app.ads.BillingUtils
import app.style2.StringResources

@Composable
fun serverInfoScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: MainViewModel
) {
    val context = LocalContext.current
    // remember keeps one AppPreferences instance for the life of this composition instead of
    // building a new one on every recomposition.
    val prefs = remember { AppPreferences(context) }
    // serverId is never reassigned in this screen, so it keeps the value read from preferences
    // when the screen was first composed.
    var serverId by remember { mutableStateOf(prefs.getSelectedServerId()) }

    // collectAsState subscribes to the view model's flow. Each new selected server triggers a
    // recomposition, which passes server.value down to the content.
    val server = viewModel.selectedServer.collectAsState()


    // Both navigation-bar and status-bar insets are padded before fillMaxSize, so the content
    // stays clear of the system bars while the background colour still fills the whole screen.
    Column(
        modifier = Modifier
            .background(AppTheme.contentColorLocal.current.backgroundColor)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        serverInfoContent(
            modifier = Modifier,
            serverId = serverId,
            server = server.value,
            onClick = onBack
        )

    }


}

/**
 * The defaults let the content be called with no arguments. It then shows server id 0 and a null
 * server.
 */
@Composable
fun serverInfoContent(
    modifier: Modifier = Modifier,
    serverId: Long = 0,
    server: ServerCities? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        // The padding here only indents the back row. Its click is forwarded straight to the
        // caller's onClick.
        ActionButton(
            modifier = Modifier.padding(horizontal = ComposeUtils.dimen(10)),
            onClick = {
                onClick.invoke()
            }
        )

        // The Box layers the centred column over the background image. clip comes after the
        // paddings, so the rounded corners follow the inset area rather than the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ComposeUtils.dimen(15))
                .padding(top = ComposeUtils.dimen(12))
                .clip(RoundedCornerShape(ComposeUtils.dimen(12))),
            contentAlignment = Alignment.Center
        ) {
            // FillWidth scales the image to the box width. The image's aspect ratio therefore sets
            // the header height, and the centred column sits on top of it.
            Image(
                painter = painterResource(R.drawable.bg_server_info),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            Column(modifier = Modifier.wrapContentSize()) {
                Card(
                    modifier = Modifier.wrapContentWidth(),
                    shape = RoundedCornerShape(ComposeUtils.dimen(6)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    content = {
                        ServerCardBadge()
                    }
                )

                Image(
                    painter = painterResource(R.drawable.img_server),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = ComposeUtils.dimen(10)),
                    contentScale = ContentScale.FillWidth
                )

                // If server is null, the string template produces the literal text "null". Long
                // country names are cut to one line with an ellipsis. The two padding calls add
                // up, giving 2 end and 7 top.
                Text(
                    text = "${server?.country}",
                    modifier = Modifier
                        .padding(end = ComposeUtils.dimen(2))
                        .align(Alignment.CenterHorizontally)
                        .padding(top = ComposeUtils.dimen(7)),
                    color = AppTheme.contentColorLocal.current.contentColor,
                    fontSize = ComposeUtils.textSize(13),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.app_font)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }





        // Server IP Address
        infoRow(
            modifier = Modifier
                .padding(horizontal = ComposeUtils.dimen(15))
                .padding(top = ComposeUtils.dimen(18)),
            iconRes = R.drawable.ic_ip_address,
            title = StringResources.get(R.string.server_ip_address),
            value = "${server?.ipaddress}"
        )

        // The server-id row is shown only while BillingUtils.isActiveLicensed is false.
        // AppUtils.toSlug turns the numeric id into the displayed text.
        if (!BillingUtils.isActiveLicensed) {
            infoRow(
                modifier = Modifier
                    .padding(horizontal = ComposeUtils.dimen(15))
                    .padding(top = ComposeUtils.dimen(12)),
                iconRes = R.drawable.ic_server_id,
                title = StringResources.get(R.string.server_id),
                value = AppUtils.toSlug(serverId)
            )

        }
    }
}


/**
 * The caller supplies the spacing through modifier. The card adds the theme background and border,
 * and TopBarCardLambda draws the title, icon and value inside it.
 */
@Composable
fun infoRow(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    value: String
) {
    // itemHeight is used as the border stroke width, not as a height. It is one scaled dimension
    // unit.
    val itemHeight = ComposeUtils.dimen(1)
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(AppTheme.contentColorLocal.current.backgroundColor),
        border = BorderStrokes.create(
            AppTheme.contentColorLocal.current.borderColor,
            itemHeight
        ),
        content = {
            TopBarCardLambda(title, iconRes, value)
        }
    )
}

/**
 * Draws a 46-unit-high row with a back icon followed by the title. The caller's modifier is
 * applied before fillMaxWidth and the fixed height.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit ,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ComposeUtils.dimen(46)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIconButton(
            iconRes = R.drawable.ic_back,
            tint = AppTheme.contentColorLocal.current.contentColor,
            onClick = { onClick() }
        )
        // weight(1f) gives the title all the width left after the icon, with an 8-unit gap at its
        // start.
        TitleText(
            Modifier
                .weight(1f)
                .padding(start = ComposeUtils.dimen(8)),
            StringResources.get(R.string.back)
        )
    }

}
