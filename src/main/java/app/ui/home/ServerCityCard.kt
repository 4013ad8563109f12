/*
 * Renders one row for a server choice: a leading image, a two-line label and, outside compact
 * mode, a signal icon and a circular badge card. When isSelected is true the row ignores city and
 * shows the auto-select drawable and string resources. Otherwise it builds an image URL and labels
 * from the city's country and city_name. isCompact shrinks the image and drops the signal icon and
 * badge.
 */
package app.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeColors
import coil.compose.AsyncImage
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities

/**
 * Declared on ColumnScope, so it can only be called inside a Column. A null city with isSelected
 * false gives a null image model and empty labels.
 */
@Composable
internal fun ColumnScope.ServerCityCard(
    isSelected: Boolean,
    city: ServerCities?,
    isCompact: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Typed Any? because the model is a drawable resource id, a URL string or null, and each
        // is passed straight to AsyncImage.
        val flag: Any? = when {
            isSelected -> R.drawable.ic_auto_server
            // Example: "United States" becomes "united states", then "united-states", then
            // "united-states-of-america" before it goes into the URL path. A null country leaves
            // the model null.
            city != null -> city.country?.let { country ->
                // Build flag slug
                val raw = country.lowercase()
                    .replace(" ", "-")
                    .replace("united-states", "united-states-of-america")
                "https://cdn.countryflags.com/thumbs/$raw/flag-square-250.png"
            }

            else -> null
        }
        // Width in dp: an auto-select row gets 18 when compact or 24 otherwise, and a city row
        // gets 24 or 32. For example, a non-compact city row gets a 32 by 24 image.
        val iconSize = if (isSelected) if (isCompact) 18 else 24 else if (isCompact) 24 else 32

        AsyncImage(
            model = flag,
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .width(iconSize.dp)
                .height(if (isCompact) 19.dp else 24.dp),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all the width left after the image and the optional
        // badge, so long names ellipsize instead of pushing the badge off the row.
        Column(
            modifier = Modifier.weight(1f).padding(start = 12.dp, end = 5.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = if (isSelected) stringResource(R.string.option_auto_select)
                else city?.country ?: "",
                color = LocalThemeColors.current.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.font_semibold)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Mirrors the first line: the manual text resource when selected, otherwise
                // city_name, or an empty string.
                Text(
                    text = if (isSelected) stringResource(R.string.text_manual) else city?.city_name ?: "",
                    color = LocalThemeColors.current.textSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    lineHeight = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (!isCompact) {
                    Image(
                        painter = painterResource(R.drawable.ic_signal),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
        }
        // The fixed 35 dp badge card appears only outside compact mode, like the signal icon
        // above.
        if (!isCompact) {
            Card(
                modifier = Modifier.size(35.dp),
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.surface),
                border = BorderStroke(1.5.dp, LocalThemeColors.current.outline),
            ) {
                BadgeSection()
            }
        }
    }
}
