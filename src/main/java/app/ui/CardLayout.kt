/*
 * Draws the premium routes' paywalls with one shared body. Each public entry builds a PaywallParts
 * of factories, and runPaywall runs PaywallBody with the caller's Composer. The body takes the
 * context and a remembered coroutine scope and starts the purchase listener once through
 * LaunchedEffect. It calls the close, purchase and why-premium factories only when their buttons
 * are clicked, so each click builds its action from the current context, scope and activity. The
 * entries differ only in their parts and in the offer percent, which only the session and offer
 * entries supply.
 */
package app.ui

import android.content.Context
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.BillingUtils
import app.home.ActivityAction
import app.home.AppTask
import com.example.vpn.MainActivity
import coroutines.CoroutineLauncher
import faq.ui.ActivityCallback
import com.example.vpn.R
import kotlinx.coroutines.CoroutineScope

/**
 * What the first commit holds for one paywall route, made with the screen's context, scope and
 * activity: the close action (it logs the route's close event and runs the first callback, which
 * leaves the paywall), the effect that installs the purchase listener (a purchase then runs the
 * second callback: welcome to premium), the purchase action that the continue button runs (the
 * route's billing flow) and, on prem1, the why-go-premium action.
 */
private class PaywallParts(
    val close: (Context) -> Function0<*>,
    val purchaseListener: (Context) -> Function2<*, *, *>,
    val whyPremium: ((Context) -> Function0<*>)? = null,
    val purchase: (CoroutineScope, MainActivity) -> Function0<*>
)

/** A coroutine body launched in the paywall's scope, as the first commit's purchase actions launch theirs. */
private fun launching(scope: CoroutineScope, body: Function2<*, *, *>): Function0<*> = { CoroutineLauncher.launch(scope, null, body, 3) }

/**
 * The paywall screens of the nav host's premium routes, in compiled form (modifier, callbacks,
 * composer, changed), as NavHostGraph and the restart lambdas call them. Their layouts are in no
 * file, so each one runs the same plain paywall body with its route's parts: a close button, a
 * title, the offer percent when there is one, the weekly price and a continue button. Of the two
 * callbacks as NavHostGraph names them, onContinue is the first (Close: leave the paywall) and
 * onBack the second (the purchase's step).
 */
@Composable
private fun PaywallBody(modifier: Modifier?, offerPercent: Int?, parts: PaywallParts) {
    // The same context serves the parts and, at the purchase click, is cast to MainActivity, so
    // these paywalls must be composed inside that activity's content.
    val context = LocalContext.current
    // The scope is cancelled when the paywall leaves composition; purchase parts receive it at
    // click time.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the effect starts once per entry into composition and is cancelled on
    // leaving. purchaseListener is still called on every recomposition, but only the first block
    // it returned is run. The Function2 it returns is cast to the effect's suspend block.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = parts.purchaseListener(context) as suspend CoroutineScope.() -> Unit)
    // Fills the screen with 24dp padding, with items 16dp apart and centred across.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // close(context) is built at click time; for entries that pass { onContinue }, it returns
        // that callback, which then runs directly.
        TextButton(onClick = { parts.close(context).invoke() }, modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(R.string.paywall_close))
        }
        // The title is the same in every variant; only the percent line varies by offer.
        Text(text = stringResource(R.string.paywall_title), fontSize = 24.sp)
        // Example: offerPercent 50 formats paywall_offer_percent with 50; a null percent, which
        // every Prem entry passes, drops the line.
        if (offerPercent != null) {
            Text(text = stringResource(R.string.paywall_offer_percent, offerPercent), fontSize = 18.sp)
        }
        // Every variant, offer ones included, shows the weekly price line.
        Text(text = stringResource(R.string.paywall_weekly_price, BillingUtils.weeklyPlanPrice(context, null)))
        // Each click builds a fresh purchase action from the remembered scope and the activity,
        // then invokes it; which plan it buys is decided by the entry.
        Button(onClick = { parts.purchase(scope, context as MainActivity).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.paywall_continue))
        }
        // Only SubscriptionScreen supplies whyPremium, so the other paywalls have no such button.
        if (parts.whyPremium != null) {
            // whyPremium is a val of a final private class, so the null check above lets it be
            // invoked without !!.
            TextButton(onClick = { parts.whyPremium.invoke(context).invoke() }) {
                Text(text = stringResource(R.string.paywall_why_premium))
            }
        }
    }
}

/** Runs the paywall body with the caller's composer. */
private fun runPaywall(modifier: Modifier?, offerPercent: Int?, composer: Composer, parts: PaywallParts) {
    // Lets entries called outside composable code draw the body: the lambda is run as a (Composer,
    // Int) function with the caller's composer and 0 for changed.
    val content: @Composable () -> Unit = { PaywallBody(modifier, offerPercent, parts) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Prem4: a plain close; the trial plan's billing flow (ActivityAction 1). */
@Suppress("UNUSED_PARAMETER")
fun TrialOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ onContinue }, { PremiumCoroutine(it, onBack, null, 2) }) { _, activity -> ActivityAction(activity, 1) })

/** Prem5: the weekly plan (AppTask 3 with the weekly option). */
@Suppress("UNUSED_PARAMETER")
fun PricingCards(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ ActivityCallback(it, onContinue, 29) }, { PremiumCoroutine(it, onBack, null, 3) }) { scope, activity ->
        launching(scope, AppTask(activity, activity, mutableStateOf(PurchaseOption.WEEKLY), null, 3) as Function2<*, *, *>)
    })

/** Prem6. */
@Suppress("UNUSED_PARAMETER")
fun StatsPanel(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ TrackedClickAction(it, onContinue, 1) }, { PremiumCoroutine(it, onBack, null, 4) }) { scope, activity ->
        PurchaseAction(scope, activity, activity, 8)
    })

/** Prem2: its close is the back event; no listener label of its own, so the plain one. */
@Suppress("UNUSED_PARAMETER")
fun subscriptionOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ ActivityCallback(it, onContinue, 20) }, { PurchaseListenerCoroutine(onBack, null, 3) }) { scope, activity ->
        PurchaseAction(scope, activity, activity, 0)
    })

/** Prem3. */
@Suppress("UNUSED_PARAMETER")
fun RenewalOffer(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ ActivityCallback(it, onContinue, 24) }, { PremiumCoroutine(it, onBack, null, 1) }) { scope, activity ->
        PurchaseAction(scope, activity, activity, 6)
    })

/** The session paywalls (30, 50, 70 percent): the offer plans with the percent given. */
@Suppress("UNUSED_PARAMETER")
fun PaywallScreen(modifier: Modifier?, offerPercent: Int?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, offerPercent, composer, PaywallParts({ onContinue }, { PurchaseListenerCoroutine(onBack, null, 3) }) { scope, activity ->
        PlanPurchaseClickHandler(scope, mutableStateOf(false), offerPercent, activity, mutableStateOf(false), 2)
    })

/** prem_offers/{offerPercent}: the offer plans, a missing percent taking the 70 percent offer. */
@Suppress("UNUSED_PARAMETER")
fun ImageResources(modifier: Modifier?, offerPercent: Int?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runPaywall(modifier, offerPercent, composer, PaywallParts({ onContinue }, { PurchaseListenerCoroutine(onBack, null, 0) }) { scope, activity ->
        PlanPurchaseClickHandler(scope, mutableStateOf(false), offerPercent, activity, mutableStateOf(false), 0)
    })

/**
 * The subscription screen (Prem1): [onContinue] leaves the paywall (close), [onFirst] opens "why go
 * premium", [onSecond] is the purchase's step; continue buys the weekly plan (AppTask 2).
 */
@Suppress("UNUSED_PARAMETER")
fun SubscriptionScreen(
    modifier: Modifier?,
    onContinue: () -> Unit,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    composer: Composer,
    changed: Int
) = runPaywall(modifier, null, composer, PaywallParts({ ActivityCallback(it, onContinue, 15) }, { PremiumCoroutine(it, onSecond, null, 0) }, { ActivityCallback(it, onFirst, 16) }) { scope, activity ->
    launching(scope, AppTask(activity, mutableStateOf(true), mutableStateOf(false), null) as Function2<*, *, *>)
})

/**
 * The paywall with one callback and defaults, as ScreenFunction2 (its restart lambda, default
 * kind) calls it: the callback leaves the paywall and is the purchase's step too.
 */
@Suppress("UNUSED_PARAMETER")
fun PaywallScreen(modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    runPaywall(modifier, null, composer, PaywallParts({ onBack }, { PurchaseListenerCoroutine(onBack, null, 3) }) { scope, activity ->
        PlanPurchaseClickHandler(scope, mutableStateOf(false), null, activity, mutableStateOf(false), 0)
    })
