/*
 * Holds compiled-form lambda objects for several screen sections: a back button, the
 * connected-city card and the usage row. Each takes its Composer as an untyped argument and
 * renders through the private compose helper, which runs a composable body inside that composer.
 * Every invoke returns Unit because the lambdas are typed to return Any?.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.vpn.domain.model.ServerCities
import kotlinx.coroutines.CoroutineScope

/**
 * A composable lambda compiles to a function taking a Composer and changed flags. Casting through
 * Any lets plain code call it with the caller's composer, always with changed 0.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) =
    (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)

/** topBarSection's navigation icon (kind 0): a back button that calls [onBackClick]. */
class BackButtonLambda(@JvmField val onBackClick: () -> Unit, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be the Composer, or the cast throws ClassCastException.
        compose(p1 as Composer) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
        return Unit
    }
}

/** citySection's card body (kind 0): the connected city and its country, nothing when there is none. */
class CityCardContent(@JvmField val cities: ServerCities?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val column = p1 as ColumnScope
        // A null city returns before anything is composed, so the card stays empty instead of
        // showing blank text.
        val city = cities ?: return Unit
        compose(p2 as Composer) {
            // The city line has start, top and end padding and the country line has start, end and
            // bottom padding, giving the pair 16 dp all round with no gap between the two lines.
            Text(city.city_name, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            Text(city.country, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        }
        return Unit
    }
}

/**
 * usageSection's constraint layout content: the session's minutes at the start and its megabytes at
 * the end ([isPhone]: side by side on a phone, stacked otherwise).
 */
class UsageContentLambda(
    @JvmField val layoutScope: ConstraintLayoutScope,
    @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val isPhone: Boolean,
    @JvmField val minutes: String,
    @JvmField val totalMbs: String,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val scope: CoroutineScope?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as Composer) {
            with(layoutScope) {
                // Two references are created so that the second Text can be placed relative to the
                // first.
                val (minutesRef, mbsRef) = createRefs()
                Text(minutes, Modifier.padding(16.dp).constrainAs(minutesRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                })
                Text(totalMbs, Modifier.padding(16.dp).constrainAs(mbsRef) {
                    // Example: on a phone the megabytes sit top-right, on the same row as the
                    // minutes; otherwise they go below the minutes, aligned to the start.
                    if (isPhone) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    } else {
                        start.linkTo(parent.start)
                        top.linkTo(minutesRef.bottom)
                    }
                })
            }
        }
        return Unit
    }
}

/**
 * The content of ScreenSectionsKt.premiumLambda (kind 0). Nothing calls premiumLambda and its body
 * is in no file, so it composes nothing.
 */
class SectionContentLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
