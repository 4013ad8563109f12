/*
 * A composable content lambda that draws the subscription option row in one of two layouts, picked
 * by whichever constructor built it. Both paths look up a trial price, then remember a
 * SubscribeAction and a ManageSubscriptionAction in the composer so they are rebuilt only when
 * their inputs change. Both actions share isLoadingSubscription.
 */
package app.servers.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.paywall.SettingsScreen
import app.style.StyleUtils
import app.ui.card.TitledRow

class SubscriptionLambda : Function2<Any?, Any?, Any?> {

    /**
     * Set to 0 by the (context, tag, ...) constructor and to 1 by the (tag, context, ...)
     * constructor; the parameter order is the only thing that tells the two apart.
     */
    val kind: Int

    val tag: String
    val context: Context
    val onDismiss: Function0<Unit>
    val isLoadingSubscription: MutableState<Boolean>

    constructor(context: Context, tag: String, onDismiss: Function0<Unit>, isLoadingSubscription: MutableState<Boolean>) {
        this.kind = 0
        this.context = context
        this.tag = tag
        this.onDismiss = onDismiss
        this.isLoadingSubscription = isLoadingSubscription
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = obj as Composer
                val changedFlags = obj2 as Int
                var hasTrialOffer = false
                // (changedFlags and 3) != 2 is true unless the flags report that nothing changed;
                // when shouldExecute returns false, the group is skipped in the else branch.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val context = this.context
                    context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
                    // hasTrialOffer becomes true only when findSubscriptionPrice returns a
                    // non-null value for the two ids; any exception leaves it false.
                    try {
                        if (StyleUtils.findSubscriptionPrice("weekly-base-5", "weekly-5-3daytrial-servers") != null) {
                            hasTrialOffer = true
                        }
                    } catch (e: Exception) {
                        // A failed lookup means no trial offer is shown
                    }
                    val contextChanged = composer.changedInstance(context)
                    var subscribeValue = composer.rememberedValue()
                    val isProcessingPurchase = this.isLoadingSubscription
                    // Composer.Empty marks a slot with nothing remembered yet, so the first
                    // composition creates the action; after that it is rebuilt only when context
                    // is a different instance.
                    if (contextChanged || subscribeValue === Composer.Empty) {
                        // The last argument is 3 here and 2 in the kind 1 branch.
                        subscribeValue = SubscribeAction(context, isProcessingPurchase, 3)
                        composer.updateRememberedValue(subscribeValue)
                    }
                    val subscribe = subscribeValue as Function0<Unit>
                    val contextChanged2 = composer.changedInstance(context)
                    val onOpenWebGate = this.onDismiss
                    // or is used instead of || so that both changed calls always run; each call
                    // reads a slot, and skipping one would shift the slots read after it.
                    val inputsChanged = contextChanged2 or composer.changed(onOpenWebGate)
                    var manageValue = composer.rememberedValue()
                    if (inputsChanged || manageValue === Composer.Empty) {
                        manageValue = ManageSubscriptionAction(context, onOpenWebGate, isProcessingPurchase, 3)
                        composer.updateRememberedValue(manageValue)
                    }
                    val onManageSubscription = manageValue as Function0<Unit>
                    // drawOptionButton takes the manage action before the trial flag, while
                    // TitledRow in the kind 1 branch takes them the other way round.
                    SettingsScreen.drawOptionButton(0, composer, tag, subscribe, onManageSubscription, hasTrialOffer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer2 = obj as Composer
                val changedFlags2 = obj2 as Int
                var hasTrialOffer2 = false
                if (composer2.shouldExecute((changedFlags2 and 3) != 2, changedFlags2 and 1)) {
                    val screenContext = this.context
                    val contextChanged3 = composer2.changedInstance(screenContext)
                    var subscribeValue2 = composer2.rememberedValue()
                    val isProcessingPurchase2 = this.isLoadingSubscription
                    // Kind 1 remembers the subscribe action before the trial lookup rather than
                    // after it, and builds its manage action with 1 instead of 3.
                    if (contextChanged3 || subscribeValue2 === Composer.Empty) {
                        subscribeValue2 = SubscribeAction(screenContext, isProcessingPurchase2, 2)
                        composer2.updateRememberedValue(subscribeValue2)
                    }
                    val subscribe2 = subscribeValue2 as Function0<Unit>
                    screenContext.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
                    try {
                        if (StyleUtils.findSubscriptionPrice("weekly-base-5", "weekly-5-3daytrial-servers") != null) {
                            hasTrialOffer2 = true
                        }
                    } catch (e: Exception) {
                        // A failed lookup means no trial offer is shown
                    }
                    val contextChanged4 = composer2.changedInstance(screenContext)
                    val onOpenWebGate2 = this.onDismiss
                    val inputsChanged2 = contextChanged4 or composer2.changed(onOpenWebGate2)
                    var manageValue2 = composer2.rememberedValue()
                    if (inputsChanged2 || manageValue2 === Composer.Empty) {
                        manageValue2 = ManageSubscriptionAction(screenContext, onOpenWebGate2, isProcessingPurchase2, 1)
                        composer2.updateRememberedValue(manageValue2)
                    }
                    val onManageSubscription2 = manageValue2 as Function0<Unit>
                    TitledRow(null, tag, subscribe2, hasTrialOffer2, onManageSubscription2, composer2, 0)
                } else {
                    // When nothing changed, skipToGroupEnd keeps the row that was emitted earlier
                    // instead of drawing it again.
                    composer2.skipToGroupEnd()
                }
            }
        }
        // Unit is returned because the lambda is typed as a Function2 that returns Any?.
        return Unit
    }

    constructor(tag: String, context: Context, onDismiss: Function0<Unit>, isLoadingSubscription: MutableState<Boolean>) {
        this.kind = 1
        this.tag = tag
        this.context = context
        this.onDismiss = onDismiss
        this.isLoadingSubscription = isLoadingSubscription
    }
}
