package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.BillingUtils
import com.example.vpn.R

/**
 * The paywall screens of the nav host's premium routes, in compiled form (modifier, callbacks,
 * composer, changed), as NavHostGraph and the restart lambdas call them. Their bodies are in no
 * file, so each one runs the same plain paywall body: a close button, a title, the offer percent
 * when there is one, the weekly price and a continue button.
 */
@Composable
private fun PaywallBody(modifier: Modifier?, offerPercent: Int?, onContinue: () -> Unit, onBack: () -> Unit, onWhyPremium: (() -> Unit)?) {
    val context = LocalContext.current
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(onClick = onBack, modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(R.string.paywall_close))
        }
        Text(text = stringResource(R.string.paywall_title), fontSize = 24.sp)
        if (offerPercent != null) {
            Text(text = stringResource(R.string.paywall_offer_percent, offerPercent), fontSize = 18.sp)
        }
        Text(text = stringResource(R.string.paywall_weekly_price, BillingUtils.weeklyPlanPrice(context, null)))
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.paywall_continue))
        }
        if (onWhyPremium != null) {
            TextButton(onClick = onWhyPremium) {
                Text(text = stringResource(R.string.paywall_why_premium))
            }
        }
    }
}

/** Runs the paywall body with the caller's composer. */
private fun runPaywall(
    modifier: Modifier?,
    offerPercent: Int?,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    onWhyPremium: (() -> Unit)? = null
) {
    val content: @Composable () -> Unit = { PaywallBody(modifier, offerPercent, onContinue, onBack, onWhyPremium) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Suppress("UNUSED_PARAMETER")
fun TrialOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun PricingCards(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun StatsPanel(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun subscriptionOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun RenewalOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun PaywallScreen(modifier: Modifier?, offerPercent: Int?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, offerPercent, onContinue, onBack, composer)

@Suppress("UNUSED_PARAMETER")
fun ImageResources(modifier: Modifier?, offerPercent: Int?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, offerPercent, onContinue, onBack, composer)

/**
 * The subscription screen (Prem1): the first navigation callback opens "why go premium", the
 * second leaves the paywall (close).
 */
@Suppress("UNUSED_PARAMETER")
fun SubscriptionScreen(
    modifier: Modifier?,
    onContinue: () -> Unit,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    composer: Composer,
    changed: Int
) = runPaywall(modifier, null, onContinue, onSecond, composer, onFirst)

/**
 * The paywall with one callback and defaults, as ScreenFunction2 (its restart lambda, default
 * kind) calls it: the callback leaves the paywall (close and continue).
 */
@Suppress("UNUSED_PARAMETER")
fun PaywallScreen(modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    runPaywall(modifier, null, onBack, onBack, composer)
