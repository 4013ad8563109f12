/*
 * Stacks a caption above a list of the given cities in one full-width column on a surface.
 */
package app.ui.card

import android.support.v4.media.session.StyledText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cities.CityList
import com.example.vpn.domain.model.ServerCities

/**
 * Section with the cities of a server: a caption followed by the city list.
 */
@Composable
fun CitiesScreenContent(cities: ServerCities) {
    Surface {
        // The column spans the surface, so the list's fillMaxWidth reaches the surface edges
        // before its 16 dp side padding.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The caption's 26 dp side padding puts its text 10 dp further in than the list's
            // bounds.
            StyledText(
                Modifier.padding(start = 26.dp, top = 8.dp, end = 26.dp),
                stringResource(2131952630),
                TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
            )
            // Padding comes before height, so 60 dp is the inner height and the slot totals 84 dp
            // with 12 dp above and below.
            CityList(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .height(60.dp),
                {},
                false,
                true,
                cities,
            )
        }
    }
}
