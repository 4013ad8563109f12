package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import callbacks.ConsentInfoSuccessListener
import com.example.vpn.MainActivity
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import consent.ConsentGatheringCompleteListener
import handlers.PaidEventHandler
import app.ui.dispatch.RewardedAdShowListener
import com.google.android.ump.ConsentRequestParameters

/**
 * One class serves two roles chosen by constructor; calling a method meant for the other role
 * fails on the cast.
 */
class ConsentManager : AdListener2 {
   // Holds the consent information or the rewarded-ad listener, depending on the constructor used
   val delegate: Any

   constructor(context: Context) {
      this.delegate = zza.zza(context).zzb()
   }

   constructor(delegate: RewardedAdShowListener) {
      this.delegate = delegate
   }

   fun requestConsent(activity: Activity, listener: ConsentGatheringCompleteListener) {
      val debugSettings = e0.j_2(activity).e()
      val builder = o6.j_2()
      builder.a = debugSettings
      val requestParameters = ConsentRequestParameters(builder)

      (this.delegate as zzj).requestConsentInfoUpdate(
         activity,
         requestParameters,
         ConsentInfoSuccessListener(17, activity, listener),
         PaidEventHandler(listener)
      )
   }

   override fun onAdImpression() {
      super.onAdImpression()
      Log.d("AD_LISTENER_TAG", "onRewardedAdImpression: Rewarded Ad Impression received")
   }

   override fun resetConsent() {
      // Left out: the rewarded-ad role reads a listener state (activity, flag, context, view model,
      // scope, onDismiss) that no file holds, and nothing builds this role.
      /*
      (this.delegate as RewardedAdShowListener).proceed()
      */
      throw UnsupportedOperationException("ConsentManager's rewarded-ad role")
   }

   override fun showMainAfterConsent() {
      // Left out: the rewarded-ad role reads a listener state (activity, flag, context, view model,
      // scope, onDismiss) that no file holds, and nothing builds this role.
      /*
      val listener = this.delegate as RewardedAdShowListener
      MainActivity.notificationPermissionLauncher(
         listener.activity,
         listener.flag,
         listener.context,
         listener.viewModel,
         listener.scope,
         false
      )
      // Runs after the permission launcher has been started with the listener's saved state.
      listener.onDismiss.invoke()
      */
      throw UnsupportedOperationException("ConsentManager's rewarded-ad role")
   }

   override fun onAdFinished() = showMainAfterConsent()

   companion object {
      @Volatile
      var instance: ConsentManager? = null
      fun getInstance(context: Context): ConsentManager =
         instance ?: synchronized(this) { instance ?: ConsentManager(context).also { instance = it } }
      val billingUtils: BillingUtils = BillingUtils()
   }
}
