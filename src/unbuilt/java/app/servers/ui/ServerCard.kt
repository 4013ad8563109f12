/*
 * Builds the content of one server card from a city, or a prompt-style placeholder when
 * isPlaceholder is set. It sets up three nested blocks the same way: an outer row, a weighted
 * column and an inner info row. The outer row holds the flag image and the column, followed by an
 * optional premium image and a radio control. The column holds the country label and the info row,
 * and the info row holds the city label and a load-bars image. Labels and images are chosen from
 * the city's fields, and colours from the AppColors value in ThemeLocals.LocalAppColors.
 */
package app.servers.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.tunnel.ui.ComposeHelpers
import app.theme.AppColors
import app.theme.ThemeLocals
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import java.util.Locale
import kotlin.jvm.functions.Function3

/**
 * isPlaceholder overrides the city for the flag, both labels and the bars image, but the load
 * value is still computed from city. isConnected and connectedCity feed only the selected state.
 */
class ServerCard(
    val isPlaceholder: Boolean,
    val city: ServerCities?,
    val isConnected: Boolean,
    val connectedCity: ServerCities?
) : Function3<H.v_2, g0.r_2, Int, Unit> {
    /**
     * When the composer.S check fails, the else branch calls composer.V and builds none of the
     * card.
     */
    override fun invoke(cardScope: H.v_2, composer: g0.r_2, changed: Int) {
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val modifier = s0.m.a
            val cardModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                16f
            )
            val centerVertically = s0.c_2.k
            val rowPolicy = H.e0_2.a(H.i_2.a, centerVertically, composer, 48)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val rowModifier = s0.a_2.c(composer, cardModifier)
            val nodeFactory = S0.j_2.b
            // This setup sequence is repeated for the column and the info row. The measure policy,
            // local map and modifier go through g0.b_2.C. The key hash goes through
            // ComposeHelpers.setKeyHash, but only when composer.S is set or the stored value
            // differs.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = S0.j_2.f
            g0.b_2.C(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = S0.j_2.e
            g0.b_2.C(composer, localMap, setLocalMap)
            val setKeyHash = S0.j_2.g
            if (composer.S || composer.P() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = S0.j_2.d
            g0.b_2.C(composer, rowModifier, setModifier)
            // The flag source is a drawable id for a placeholder, a remote image address string
            // for a city with a country, and null when city or its country is null.
            val flagUrl: Any? = if (isPlaceholder) {
                R.drawable.flag_placeholder
            } else {
                // Lowercasing uses Locale.ROOT, so the device locale cannot change letters. Spaces
                // become hyphens: New Zealand gives new-zealand, and United States gives
                // united-states, which is then expanded to united-states-of-america.
                city?.country?.let { c2 ->
                    val urlCountry = c2.lowercase(Locale.ROOT).replace(" ", "-")
                    "https://cdn.countryflags.com/thumbs/${urlCountry.replace("united-states", "united-states-of-america")}/flag-square-250.png"
                }
            }
            val spacing = 6f
            z6.b_2.F(
                flagUrl,
                "",
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.p(
                        a.a_2.t(modifier, O.f_2.b(spacing)),
                        if (isPlaceholder) 24f else 32f
                    ),
                    24f
                ),
                Q0.j_2.e,
                composer,
                24624
            )
            if (!(1.0f > 0.0)) {
                I.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1.0 with fill true gives the column the width left over by the flag and
            // the items after it.
            val weightElement = LayoutWeightElement(1.0f, true)
            val barPadding = 5f
            val countryNameModifier = androidx.compose.foundation.layout.a_2.n(
                weightElement,
                12f,
                0.0f,
                barPadding,
                0.0f,
                10
            )
            val columnPolicy = H.s_2.a(H.i_2.e, s0.c_2.l, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val columnModifier = s0.a_2.c(composer, countryNameModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, columnPolicy, setMeasurePolicy)
            g0.b_2.C(composer, columnLocalMap, setLocalMap)
            if (composer.S || composer.P() != columnKeyHash) {
                ComposeHelpers.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            g0.b_2.C(composer, columnModifier, setModifier)
            // cityText starts empty, so a non-placeholder city with a null city_name leaves the
            // label empty.
            var cityText = ""
            val countryText: String
            // A placeholder shows the select_a_country prompt; otherwise the label shows the
            // city's country, or an empty string when city or country is null.
            if (isPlaceholder) {
                countryText = ComposeHelpers.groupedString(composer, 2126636288, R.string.select_a_country, composer, false)
            } else {
                composer.b0(1501280621)
                composer.p(false)
                countryText = city?.country ?: ""
            }
            val countrySize = a.a_2.H(14)
            val localColors = ThemeLocals.LocalAppColors
            // The country label uses countryTextColor and the city label cityTextColor, both read
            // from the same theme AppColors.
            val countryColor = (composer.j(localColors) as AppColors).countryTextColor
            val countryFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            d0.t1_2.b(
                countryText,
                null,
                countryColor,
                countrySize,
                h1.s_2.h,
                countryFont,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                199680,
                3120,
                120722
            )
            val infoRowPolicy = H.e0_2.a(H.i_2.g(spacing), centerVertically, composer, 54)
            val infoKeyHash = composer.T.hashCode()
            val infoLocalMap = composer.l()
            val infoModifier = s0.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            g0.b_2.C(composer, infoRowPolicy, setMeasurePolicy)
            g0.b_2.C(composer, infoLocalMap, setLocalMap)
            if (composer.S || composer.P() != infoKeyHash) {
                ComposeHelpers.setKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            g0.b_2.C(composer, infoModifier, setModifier)
            if (isPlaceholder) {
                // A placeholder shows the select_a_city prompt; a real city keeps the empty
                // starting value when city_name is null.
                cityText = ComposeHelpers.groupedString(composer, 1801189151, R.string.select_a_city, composer, false)
            } else {
                composer.b0(2333103)
                composer.p(false)
                val cityName = city?.city_name
                if (cityName != null) {
                    cityText = cityName
                }
            }
            val citySize = a.a_2.H(10)
            val cityColor = (composer.j(localColors) as AppColors).cityTextColor
            val cityFont = U8.a_2.c(android.support.v4.media.session.a_2.e(2131296262, null, 14))
            d0.t1_2.b(
                cityText,
                null,
                cityColor,
                citySize,
                h1.s_2.g,
                cityFont,
                0L,
                null,
                null,
                a.a_2.H(10),
                2,
                false,
                1,
                0,
                null,
                composer,
                199680,
                3126,
                119698
            )
            // Server load in percent of its user capacity
            val loadPercent: Double? = if (city != null) {
                // Null unless city, max_users and active_users are all present. For example, 30
                // active of 120 max gives 25.0. A max_users of 0 divides by zero in floating
                // point, giving Infinity, or NaN when active_users is also 0.
                val maxUsers = city.max_users
                if (maxUsers != null) {
                    val max = maxUsers.toDouble()
                    val activeUsers = city.active_users
                    if (activeUsers != null) {
                        activeUsers / max * 100
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // When loadPercent is null no bars image is produced, so a city lacking either count
            // shows only its labels.
            if (loadPercent != null) {
                composer.b0(3071988)
                var barRes = R.drawable.bars_1
                // A placeholder always gets bars_1, whatever load was computed.
                if (isPlaceholder) {
                    composer.b0(3095858)
                    val barsModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.n(modifier, barPadding, 0.0f, 0.0f, 0.0f, 14),
                        18f
                    )
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(R.drawable.bars_1, 0, composer),
                        "",
                        barsModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    composer.p(false)
                } else {
                    composer.b0(3581473)
                    val barsModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.n(modifier, barPadding, 0.0f, 0.0f, 0.0f, 14),
                        18f
                    )
                    // Below 33 keeps bars_1, 33 through 66 inclusive gives bars_2, and anything
                    // else gives bars_3. For example, 25.0 gives bars_1, 50.0 gives bars_2 and
                    // 80.0 gives bars_3. Infinity and NaN both end at bars_3.
                    if (!(loadPercent < 33.0)) {
                        barRes = if (loadPercent >= 33.0 && loadPercent <= 66.0) R.drawable.bars_2 else R.drawable.bars_3
                    }
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(barRes, 0, composer),
                        "",
                        barsModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    composer.p(false)
                }
            } else {
                composer.b0(-31362998)
            }
            composer.p(false)
            composer.p(true)
            composer.p(true)
            // The premium image appears only for a non-null, non-placeholder city whose premium
            // flag is true.
            if (city != null && city.premium && !isPlaceholder) {
                composer.b0(842336809)
                val premiumModifier = androidx.compose.foundation.layout.c_2.l(modifier, 22f)
                com.bumptech.glide.d_2.a(
                    K0.c_2.M(R.drawable.premium, 0, composer),
                    "",
                    premiumModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    432,
                    120
                )
            } else {
                composer.b0(806435120)
            }
            composer.p(false)
            val radioModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            // The connected city is matched by ipaddress and port together rather than by name,
            // combined with isConnected and isPlaceholder as the branches show.
            val isSelected = if (isConnected && isPlaceholder) {
                true
            } else if (!isPlaceholder &&
                city?.ipaddress == connectedCity?.ipaddress &&
                city?.port == connectedCity?.port &&
                !isConnected
            ) {
                true
            } else {
                false
            }
            // The radio control receives isSelected, plus a colour pair built from the theme's
            // radioSelectedColor and radioUnselectedColor.
            app.splash2.K0_2.a(
                isSelected,
                radioModifier,
                false,
                app.splash2.N0_2.l(
                    (composer.j(localColors) as AppColors).radioSelectedColor,
                    (composer.j(localColors) as AppColors).radioUnselectedColor,
                    composer
                ),
                composer,
                432,
                40
            )
            composer.p(true)
        } else {
            composer.V()
        }
    }
}
