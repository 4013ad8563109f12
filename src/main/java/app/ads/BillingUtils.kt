/*
 * Gathers the app's billing helpers in one companion object. Premium checks read the stored
 * purchase flag through connectionPrefs. Price getters look up subscription prices by base plan
 * and offer id, with fixed fallbacks. launchBillingFlow builds a purchase request from cached
 * product details and sends it through the shared BillingState client, reporting problems to the
 * BillingState listener as ErrorType values. One loadingDialog is shared across calls: showDialog
 * builds it once and reuses it, and dismissDialog clears the reference so the next showDialog
 * builds a fresh one.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageButton
import billing.BillingState
import billing.i
import F3.a
import F3.b
import F3.c
import F3.d
import F3.e
import F3.h
import com.example.vpn.MainActivity
import com.example.vpn.domain.model.NotificationModel
import com.funsol.iap.billing.model.ErrorType
import com.google.android.gms.internal.play_billing.zzbg as zzbe
import com.google.android.gms.internal.play_billing.zzbt as zzco
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AdLog
import products.ProductDetailsCache
import purchase.PurchaseInfo
import status.VpnStatusMonitor
import app.navigation.AppPreferences
import app.style.StyleUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.example.vpn.R

class BillingUtils {
   companion object {
      @JvmField var initialized: Boolean = false
      /**
       * Read by the premium getters and written by restartApp; while it is null, every premium
       * getter returns false and restartApp skips its writes.
       */
      var connectionPrefs: AppPreferences? = null
      /**
       * The one loading dialog shared by both showDialog overloads and dismissDialog; null means
       * the next showDialog builds a new one.
       */
      var loadingDialog: Dialog? = null

      // The premium checks under their callers' names: true only while the stored purchase record
      // (the app preferences' premium flag, written where the purchase check runs) says so.
      val isPremium: Boolean
         get() = connectionPrefs?.isPremium() == true
      val isPurchased: Boolean
         get() = isPremium
      val isPremiumUser: Boolean
         get() = isPremium
      val isActiveLicensed: Boolean
         get() = isPremium
      // The home screen's name: while premium, the ad slot hides and the title reads PRO.
      val dismissDialog: Boolean
         get() = isPremium

      /**
       * Reads the flag through a new AppPreferences built from the given context, so it works even
       * while connectionPrefs has not been set.
       */
      fun isPremium(context: Context): Boolean = AppPreferences(context).isPremium()

      /**
       * Once the shared client is cleared, a later launchBillingFlow finds no client and reports
       * SERVICE_DISCONNECTED; if the client is already null, the safe call skips endConnection.
       */
      fun disconnectBilling() {
         BillingState.billingClient?.endConnection()
         BillingState.billingClient = null
      }

      /**
       * Logs the two texts joined as usage / cap, for example "1.2 GB / 5 GB", under the
       * billing_util_log tag.
       */
      fun logDataUsage(usageText: String, capText: String) {
         AdLog.log("logDataUsage: ", "$usageText / $capText", "billing_util_log")
      }

      // The price of the weekly and monthly plans ("weekly-plan", "mothly-plan") or of an offer
      // on them; blank while the product details are missing.
      @JvmStatic
      fun weeklyPlanPrice(context: Context, offerId: String?): String =
         StyleUtils.findSubscriptionPrice("weekly-plan", offerId)?.price ?: ""

      @JvmStatic
      fun monthlyPlanPrice(context: Context, offerId: String?): String =
         StyleUtils.findSubscriptionPrice("mothly-plan", offerId)?.price ?: ""

      /**
       * The discount in each name plays no part: the 30, 50 and 70 variants return exactly what
       * weeklyPlanPrice or monthlyPlanPrice return for the same offerId, so the offer id alone
       * picks the price.
       */
      @JvmStatic fun weeklyPrice30Off(context: Context, offerId: String?) = weeklyPlanPrice(context, offerId)
      @JvmStatic fun weeklyPrice50Off(context: Context, offerId: String?) = weeklyPlanPrice(context, offerId)
      @JvmStatic fun weeklyPrice70Off(context: Context, offerId: String?) = weeklyPlanPrice(context, offerId)
      @JvmStatic fun monthlyPrice30Off(context: Context, offerId: String?) = monthlyPlanPrice(context, offerId)
      @JvmStatic fun monthlyPrice50Off(context: Context, offerId: String?) = monthlyPlanPrice(context, offerId)
      @JvmStatic fun monthlyPrice70Off(context: Context, offerId: String?) = monthlyPlanPrice(context, offerId)

      // The loading dialog without an action of its own: its cancel button closes it.
      fun showDialog(activity: Activity, fullScreen: Boolean, delay: Boolean = false) =
         showDialog(activity, fullScreen, delay) { dismissDialog() }

      /**
       * Connection state is reset before the restart step, and any exception from that reset is
       * swallowed so the step still runs; the step is RestartAppLambda with kind 1, run on the
       * main dispatcher.
       */
      suspend fun restartApp(activity: Activity) {
         try {
            VpnStatusMonitor.reset()
            // Clears the stored connection time and stamps the current time in milliseconds under
            // connection_end_time.
            connectionPrefs?.setConnectionTime(null)
            connectionPrefs?.preferences?.edit()?.putLong("connection_end_time", System.currentTimeMillis())?.apply()
         } catch (e: Exception) {
         }

         withContext(Dispatchers.Main) {
            RestartAppLambda(1, activity).invoke()
         }
      }

      fun scheduleNotifications(activity: Activity) {
         val now = System.currentTimeMillis()
         // Six reminders fall due 12, 24, 36, 48, 60 and 66 hours from now (43200000 ms is 12
         // hours); each one is handed to b.b_2.K with the activity and logged with its id, its raw
         // millisecond time and that time formatted in the default locale.
         val notifications = arrayOf(
            NotificationModel(120001, "Explore Faster, More Securely", "🚀 Premium: Unlock speed + security!", now + 43200000L),
            NotificationModel(120002, "Your Journey, Uninterrupted!", "⏳ Browse endlessly with unlimited connection time.", now + 86400000L),
            NotificationModel(120003, "Level Up Your Security!", "🔒 Browse Public Wi-Fi, guaranteed anonymity.", now + 129600000L),
            NotificationModel(120004, "Priority Servers Await!", "🌟 Better Gaming Awaits. Connect Now!", now + 172800000L),
            NotificationModel(120005, "A Better VPN Experience", "🎬 Ad-Free, Seamless Surfing!", now + 216000000L),
            NotificationModel(120006, "Don't let the Freedom stop here!", "✨ Your trial ends soon! Keep access with Premium!", now + 237600000L)
         )

         for (item in notifications) {
            b.b_2.K(activity, item)
            val id = item.notificationId
            val time = item.time
            val date = item.time
            val formatted = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(date))
            Log.d("NOTY_TAG", "Notification $id set for $time ($formatted)")
         }
      }

      /**
       * Uses the currency code of the weekly-base-5 plan without an offer: USD shows as "$", PKR
       * as "Rs", and any other code, such as EUR, is returned unchanged; a missing price gives
       * "$".
       */
      fun getCurrencySymbol(context: Context): String {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("weekly-base-5", null as String?)
         val rawCurrency = price?.currencyCode ?: "$"
         if (rawCurrency == "USD") {
            return "$"
         } else {
            return if (rawCurrency == "PKR") "Rs" else rawCurrency
         }
      }

      fun getVentureMonthlyAmount(context: MainActivity): Long {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("venture-monthly", null as String?)
         // Converts micros to whole units by integer division, so 4990000 micros gives 4; with no
         // price, the fallback is 2000000 / 1000000, which is 2.
         var amountMicros = price?.priceMicro
         if (amountMicros == null) {
            amountMicros = 2000000L / 1000000
         } else {
            amountMicros = amountMicros / 1000000
         }
         return amountMicros
      }

      fun getWeekly3Price(context: Context, offerId: String?): String {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("weekly-base-3", offerId)
         val priceStr = price?.price
         if (priceStr != null) {
            return priceStr
         }
         // With no known price, a non-blank offerId returns "$3.22" and a null or blank one
         // returns "$6.43"; a blank offerId is still passed to the lookup as given.
         return if (offerId != null && !offerId.isBlank()) "$3.22" else "$6.43"
      }

      fun logBilling(message: String) {
         AdLog.log("logBilling: ", message, "billing_util_log")
      }

      fun dismissDialog() {
         // If the dialog's activity is finishing or destroyed, the reference is dropped without
         // calling dismiss; otherwise the dialog is dismissed only while showing, and any
         // exception is ignored. Either way, the finally block clears loadingDialog.
         val dialog = loadingDialog
         if (dialog != null) {
            try {
               val ctx = dialog.getContext()
               if (ctx is Activity && (ctx.isFinishing() || ctx.isDestroyed())) {
                  loadingDialog = null
                  return
               }
               if (dialog.isShowing) {
                  dialog.dismiss()
               }
            } catch (ignored: Exception) {
            } finally {
               loadingDialog = null
            }
         }
      }

      /**
       * Formatted venture-monthly price, or "$15.06" when none is found.
       */
      fun getVentureMonthlyPrice(context: MainActivity): String {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("venture-monthly", null as String?)
         val priceStr = price?.price
         if (priceStr != null) {
            return priceStr
         }
         return "$15.06"
      }

      /**
       * Same micros-to-units rule and fallback of 2 as getVentureMonthlyAmount, but for
       * weekly-base-2.
       */
      fun getWeekly2Amount(context: Context): Long {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("weekly-base-2", null as String?)
         var amountMicros = price?.priceMicro
         if (amountMicros == null) {
            amountMicros = 2000000L / 1000000
         } else {
            amountMicros = amountMicros / 1000000
         }
         return amountMicros
      }

      /**
       * True only when a price exists for base plan weekly-base-5 together with offer weekly-ft-5;
       * a lookup that throws counts as no offer.
       */
      fun hasWeeklyOffer(context: MainActivity): Boolean {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         try {
            return StyleUtils.findSubscriptionPrice("weekly-base-5", "weekly-ft-5") != null
         } catch (e: Exception) {
            return false
         }
      }

      /**
       * Formatted weekly-base-5 price without an offer, falling back to "$15.06".
       */
      fun getWeeklyPrice(context: MainActivity): String {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("weekly-base-5", null as String?)
         val priceStr = price?.price
         if (priceStr != null) {
            return priceStr
         }
         return "$15.06"
      }

      /**
       * The parameters are renamed at the top: isCounterEnabled selects full screen width,
       * isCounterEnable selects a fixed 600 dp width, and onCounterFinished is handed to the
       * cancel button's listener.
       */
      fun showDialog(
         context: Activity,
         isCounterEnabled: Boolean,
         isCounterEnable: Boolean = false,
         onCounterFinished: () -> Unit
      ) {
         val activity = context
         val fullScreen = isCounterEnabled
         val delay = isCounterEnable
         val onCancelled = onCounterFinished
         // The dialog is built only once; later calls reuse it, with the activity and click action
         // from its first build, until dismissDialog or a failed show clears it.
         // setCancelable(false) keeps back presses and outside taps from closing it.
         if (loadingDialog == null) {
            loadingDialog = Dialog(activity)
            loadingDialog?.setContentView(R.layout.ad_loading_dialog)
            loadingDialog?.setCancelable(false)
            loadingDialog?.findViewById<ImageButton>(2131362478)?.setOnClickListener(com.facebook.internal.h_2(onCancelled, 9))
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
         }

         // With a finishing or destroyed activity nothing is shown, but a dialog built above stays
         // in loadingDialog.
         if (!activity.isFinishing()) {
            if (activity.isDestroyed()) {
               return
            }

            val window = loadingDialog?.window
            if (window != null) {
               window.setBackgroundDrawable(ColorDrawable(0))
               val layoutParams = window.getAttributes()
               val screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels
               // fullScreen is checked first and takes the full screen width. Otherwise, delay
               // gives 600 dp in pixels: density 2.0 gives 600 × 2.0 + 0.5 = 1200.5, truncated to
               // 1200. Failing both, the width is 60% of the screen: 1080 px gives 648.
               if (fullScreen) {
                  layoutParams.width = screenWidth
               } else if (delay) {
                  layoutParams.width = (600.0f * window.getContext().getResources().getDisplayMetrics().density + 0.5f).toInt()
               } else {
                  layoutParams.width = (screenWidth.toDouble() * 0.6).toInt()
               }
               window.setAttributes(layoutParams)
            }

            // An IllegalArgumentException from show leaves the dialog stored for reuse, while any
            // other exception drops it so the next call builds a new one.
            try {
               loadingDialog?.show()
            } catch (e: IllegalArgumentException) {
            } catch (e: Exception) {
               loadingDialog = null
            }
         }
      }

      /**
       * Formatted weekly-base-2 price without an offer, falling back to "$6.43".
       */
      fun getWeekly2Price(context: MainActivity): String {
         context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val price = StyleUtils.findSubscriptionPrice("weekly-base-2", null as String?)
         val priceStr = price?.price
         if (priceStr != null) {
            return priceStr
         }
         return "$6.43"
      }

      /**
       * Starts a purchase for a base plan and optional offer. If the requested offer is missing,
       * that is reported and the base plan is used instead. Missing product details report
       * PRODUCT_NOT_EXIST, and a missing offer token reports OFFER_NOT_EXIST and stops. Otherwise
       * the request goes to the client, and when a price was found the attempt is saved in
       * BillingState.lastPurchase.
       */
      @JvmStatic
      fun launchBillingFlow(activity: Activity, basePlanId: String, offerId: String?) {
         activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
         val client = BillingState.billingClient
         if (client != null) {
            var productDetails = ProductDetailsCache.find(basePlanId, offerId)
            var price = StyleUtils.findSubscriptionPrice(basePlanId, offerId)
            var effectiveOfferId = offerId

            // For example, if basePlanId "weekly-base-5" with offerId "weekly-ft-5" has no cached
            // details, OFFER_NOT_EXIST is reported and both lookups are retried with no offer. The
            // listener hears of the error even though the purchase may still go ahead at the base
            // price.
            if (productDetails == null && offerId != null) {
               BillingState.billingListener?.i(ErrorType.OFFER_NOT_EXIST)
               com.bumptech.glide.c_2.G("The offer id: $offerId doesn't exist for basePlanId: $basePlanId on Play Console")
               productDetails = ProductDetailsCache.find(basePlanId, null)
               price = StyleUtils.findSubscriptionPrice(basePlanId, null)
               effectiveOfferId = null
            }

            var billingFlowInitiated = false
            if (productDetails != null) {
               val params = ArrayList<BillingFlowParams.ProductDetailsParams>()
               val offers = productDetails.h
               // The subscription path is taken when the details' d equals "subs" and h is
               // present. The token comes from the first offer whose a equals basePlanId and whose
               // b equals effectiveOfferId; a null offer id matches only null.
               if (productDetails.d == "subs" && offers != null) {
                  var token: String? = null
                  for (offer in offers) {
                     if (offer.a == basePlanId && offer.b == effectiveOfferId) {
                        token = offer.c
                        break
                     }
                  }
                  // No match becomes a blank token, which the next check turns into
                  // OFFER_NOT_EXIST and an early return, so no request is made and lastPurchase is
                  // left unchanged.
                  if (token == null) {
                     com.bumptech.glide.c_2.G("No offer found for basePlanId: $basePlanId and offerId: $effectiveOfferId")
                     token = ""
                  }

                  if (token.isBlank()) {
                     BillingState.billingListener?.i(ErrorType.OFFER_NOT_EXIST)
                     com.bumptech.glide.c_2.G("The offer id: $offerId doesn't seem to exist on Play Console")
                     return
                  }

                  val paramsBuilder = f5.b_2(5, false)
                  paramsBuilder.b = productDetails
                  // The token from a().d, if any, is set first, but it is overwritten by the
                  // matched offer token below, so on this path the offer token always wins.
                  if (productDetails.a() != null) {
                     val oneTimeToken = productDetails.a().d
                     if (oneTimeToken != null) {
                        paramsBuilder.c = oneTimeToken
                     }
                  }

                  if (TextUtils.isEmpty(token)) {
                     throw IllegalArgumentException("offerToken can not be empty")
                  }
                  paramsBuilder.c = token
                  zzbe.zzc(paramsBuilder.b as ProductDetails, "ProductDetails is required for constructing ProductDetailsParams.")
                  if ((paramsBuilder.b as ProductDetails).h != null) {
                     zzbe.zzc(paramsBuilder.c as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                  }
                  params.add(F3.productDetailsParams(paramsBuilder))
               } else {
                  // Used when d is not "subs" or h is null: only the token from a().d, if present,
                  // goes into the request.
                  val paramsBuilder = f5.b_2(5, false)
                  paramsBuilder.b = productDetails
                  if (productDetails.a() != null) {
                     val oneTimeToken = productDetails.a().d
                     if (oneTimeToken != null) {
                        paramsBuilder.c = oneTimeToken
                     }
                  }
                  zzbe.zzc(paramsBuilder.b as ProductDetails, "ProductDetails is required for constructing ProductDetailsParams.")
                  if ((paramsBuilder.b as ProductDetails).h != null) {
                     zzbe.zzc(paramsBuilder.c as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                  }
                  params.add(F3.productDetailsParams(paramsBuilder))
               }

               val convertedParams = ArrayList(params)
               val isEmpty = convertedParams.isEmpty()
               if (isEmpty) {
                  throw IllegalArgumentException("Details of the products must be provided.")
               }

               convertedParams.forEach(F3.K_2())
               val builder = F3.h_2()
               // builder.a becomes true only when the first entry's a.b JSON carries a non-empty
               // packageName.
               builder.a = !isEmpty && !convertedParams[0].a.b.optString("packageName").isEmpty()

               val hasSkuToken = !TextUtils.isEmpty(null as CharSequence?) || !TextUtils.isEmpty(null as CharSequence?)
               val skuIsEmpty = TextUtils.isEmpty(null as CharSequence?)
               if (hasSkuToken && !skuIsEmpty) {
                  throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
               }

               builder.b = I6.c_2()
               builder.d = ArrayList()
               builder.c = zzco.zzj(convertedParams)
               // client.h receives the activity and the finished builder; nothing it returns is
               // read here.
               client.h(activity, builder)

               // The attempt is recorded with the plan, offer and price values found above and the
               // launch time in milliseconds; the slots not filled from the price or the details
               // get 0 or null.
               if (price != null) {
                  BillingState.lastPurchase = PurchaseInfo(
                     0,
                     null,
                     price.productId,
                     price.basePlanId,
                     price.offerId,
                     productDetails.e,
                     productDetails.d,
                     null,
                     price.price,
                     price.priceMicro,
                     price.currencyCode,
                     System.currentTimeMillis()
                  )
                  // Setting the flag makes the method return below; without it, this path would
                  // also report SERVICE_DISCONNECTED.
                  billingFlowInitiated = true
               }
            } else {
               // Missing product details are reported as PRODUCT_NOT_EXIST, and setting the flag
               // keeps the SERVICE_DISCONNECTED report from following.
               BillingState.billingListener?.i(ErrorType.PRODUCT_NOT_EXIST)
               com.bumptech.glide.c_2.G("Billing client cannot launch billing flow because product details for basePlanId: $basePlanId are missing")
               billingFlowInitiated = true
            }

            if (billingFlowInitiated) return
         }

         // Also reached after a launched flow when no price info was found
         com.bumptech.glide.c_2.G("Billing client is null while attempting purchase")
         BillingState.billingListener?.i(ErrorType.SERVICE_DISCONNECTED)
      }
   }
}
