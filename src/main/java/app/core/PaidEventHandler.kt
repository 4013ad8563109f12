package app.core

import app.ads.AppOpenAdManager
import app.messaging.BillingResult
import app.messaging.PurchasesUpdateListener
import app.ui.dispatch.ContinuationWorker
import app.ui.dispatch.ProductLambda
/* Used only by the kinds that stay out (send, unregister):
import encoding.EncoderConfig
import encoding.JsonEncoder
*/
import android.os.Bundle
import android.util.Log
import billing.purchase.PurchaseSession
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.bumptech.glide.c_2
import com.example.vpn.R
import com.bumptech.glide.d_2
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.funsol.iap.billing.model.ErrorType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnSuccessListener
/*
import app.util3.BorderHelper
*/
import purchasing.PurchaseRunner
import network.TransportRequest
/*
import snapshot.GlobalSnapshot
import transport.BackendConfig
*/
import transport.TransportResponse
/*
import batch.BatchResponse
import batch.LogRequest
*/
import tasks.CoroutineDispatchers
import tasks.CoroutineLauncher
import consent.ConsentFailureListener
import consent.ConsentFormError
import privacy.ConsentCallback
/*
import codec.EncodeException
*/
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Each callback casts delegate to a different type, so an instance only serves the callback that
 * matches what it was built with; any other callback throws ClassCastException.
 */
class PaidEventHandler(val delegate: Any) : PurchasesUpdateListener, ConsentFailureListener, OnPaidEventListener, OnSuccessListener<Any?> {

    /**
     * Posts request.logRequest as gzipped JSON. Connect and encode failures become 500 or 400
     * responses, redirects come back with their target URL, and a 200 carries the server's
     * requested wait.
     */
    fun send(request: TransportRequest): TransportResponse {
        // Stays out: reads CctTransportBackend's private fields and package-private HttpRequest, and the app builds no such handler.
        throw UnsupportedOperationException("datatransport CctTransportBackend.doSend")
        /*
        val config = delegate as BackendConfig
        val url = request.url as URL
        val logTag = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO, so the URL is only logged when INFO is enabled for this tag.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", *arrayOf<Any?>(url)))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the config.
        connection.connectTimeout = 30000
        connection.readTimeout = config.readTimeout
        connection.doOutput = true
        // Redirects are not followed here; the 301/302/307 branch below returns the Location
        // instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", *arrayOf<Any?>("3.3.0"))
        )
        // The body written below is gzip-compressed, so this header must stay in step with the
        // GZIPOutputStream.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            val outputStream = connection.getOutputStream()
            try {
                val gzipOutputStream = GZIPOutputStream(outputStream)
                try {
                    val wrapper = config.wrapper
                    // The writer wraps the gzip stream, so it must be flushed before the gzip
                    // stream is closed, or buffered JSON is lost.
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val encoderConfig = wrapper.target as EncoderConfig
                    val encoder =
                        JsonEncoder(
                            writer,
                            encoderConfig.encoderMap,
                            encoderConfig.typeMap,
                            encoderConfig.timestampFormat,
                            encoderConfig.fallbackEncoder,
                        )
                    encoder.encode(request.logRequest as LogRequest)
                    encoder.finish()
                    encoder.writer.flush()
                } catch (e: Throwable) {
                    try {
                        gzipOutputStream.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                gzipOutputStream.close()
            } catch (e: Throwable) {
                try {
                    outputStream?.close()
                } catch (e2: Throwable) {
                    e.addSuppressed(e2)
                }
                throw e
            }
            outputStream?.close()
        } catch (e: ConnectException) {
            BorderHelper.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e,
            )
            // A wait of 0 means the response asks for no back-off.
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            BorderHelper.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e,
            )
            return TransportResponse(500, null, 0L)
        } catch (e: EncodeException) {
            BorderHelper.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e,
            )
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            BorderHelper.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e,
            )
            return TransportResponse(400, null, 0L)
        }
        // This runs outside the try above, so I/O errors while reading the status propagate to the
        // caller.
        val statusCode = connection.getResponseCode()
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Status Code: %d", *arrayOf<Any?>(Integer.valueOf(statusCode))))
        }
        BorderHelper.logFormat(
            "CctTransportBackend",
            "Content-Type: %s",
            *arrayOf<Any?>(connection.getHeaderField("Content-Type")),
        )
        BorderHelper.logFormat(
            "CctTransportBackend",
            "Content-Encoding: %s",
            *arrayOf<Any?>(connection.getHeaderField("Content-Encoding")),
        )
        if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
            // Any other non-redirect status is passed through with no URL and no wait.
            if (statusCode != 200) {
                return TransportResponse(statusCode, null, 0L)
            }
            val inputStream = connection.getInputStream()
            val response = try {
                // The body is only gunzipped when the header is exactly "gzip"; otherwise it is
                // read as-is.
                val gzipInputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                val parsed = try {
                    // Only nextRequestWaitMillis is kept from the parsed batch response.
                    TransportResponse(
                        200,
                        null,
                        BatchResponse
                            .parse(BufferedReader(InputStreamReader(gzipInputStream)))
                            .nextRequestWaitMillis,
                    )
                } catch (e: Throwable) {
                    try {
                        gzipInputStream?.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                gzipInputStream?.close()
                parsed
            } catch (e: Throwable) {
                try {
                    inputStream?.close()
                } catch (e2: Throwable) {
                    e.addSuppressed(e2)
                }
                throw e
            }
            inputStream?.close()
            return response
        }
        // Redirects hand the new location back to the caller
        val headerField = connection.getHeaderField("Location")
        return TransportResponse(statusCode, URL(headerField), 0L)
        */
    }

    /**
     * delegate must be the exact listener instance that was added, since removal works by
     * equality.
     */
    fun unregister() {
        // Stays out: reads Compose SnapshotKt's private lock and applyObservers, and the app builds no such handler.
        throw UnsupportedOperationException("Compose Snapshot apply-observer disposal")
        /*
        val listener = delegate as Function2<*, *, *>
        // The listeners field is replaced with a new collection under the lock rather than changed
        // in place, so readers holding the old reference keep an unchanged view.
        synchronized(GlobalSnapshot.lock) {
            GlobalSnapshot.listeners = GlobalSnapshot.listeners.minus(listener)
        }
        */
    }

    override fun onConsentInfoUpdateFailure(error: ConsentFormError) {
        (delegate as ConsentCallback).onConsentError(error)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val appOpenAdManager = delegate as AppOpenAdManager
        // valueMicros is in millionths of the currency unit, e.g. 1500 micros gives 0.0015.
        val valueInDollars: Double = adValue.valueMicros.toDouble() / 1000000
        val currencyCode = adValue.currencyCode

        Log.i("Apps_flyer_tag", "revenue is: $valueInDollars")
        // Zero or negative revenue and a missing currency code are never reported to either
        // network.
        if (valueInDollars > 0 && currencyCode.isNotEmpty()) {
            val afAdRevenueData = AFAdRevenueData(
                "Admob",
                MediationNetwork.GOOGLE_ADMOB,
                currencyCode,
                valueInDollars
            )
            val additionalParams: HashMap<String, Any?> = HashMap<String, Any?>()
            var stringId = "ad_unit"
            // ad_unit is the App Open ad unit id from resources, so this listener is only meant
            // for App Open ads.
            var value = appOpenAdManager.application.getString(R.string.Open_ad_id)
            additionalParams.put(stringId, value)
            stringId = "ad_type"
            value = "APP_OPEN"
            additionalParams.put(stringId, value)
            stringId = "placement"
            value = "APP_OPEN_AD"
            additionalParams.put(stringId, value)
            // Create an AppEventsLogger instance
            val logger: AppEventsLogger =
                AppEventsLogger.newLogger(appOpenAdManager.application)

            // Create a Bundle to hold the event parameters
            val params: Bundle = Bundle()
            params.putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                currencyCode
            )
            // The same revenue is sent to Meta here and to AppsFlyer below.
            params.putDouble("value_to_sum", valueInDollars)

            // Log the ad impression event to Facebook
            logger.logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, params)
            Log.i(
                "AdManager",
                "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: ${valueInDollars}, Currency: ${currencyCode}"
            )

            AppsFlyerLib.getInstance().logAdRevenue(afAdRevenueData, additionalParams)
            Log.i("Apps_flyer_tag", "event sent")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        val purchaseRunner = delegate as PurchaseRunner
        when (billingResult.responseCode) {
            // Both a disconnect and a timeout are reported to the listener as
            // SERVICE_DISCONNECTED.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                c_2.G("Initialization error: service disconnected/timeout. Trying to reconnect...")
                PurchaseSession.billingListener?.onError(ErrorType.SERVICE_DISCONNECTED)
            }

            BillingClient.BillingResponseCode.OK -> {
                // A null purchase list with OK does nothing and notifies no listener.
                if (purchases != null) {
                    for (purchase in purchases) {
                        // Each purchase is handled in its own coroutine on the IO dispatcher, so
                        // the product-details step below can run before any purchase has been
                        // processed.
                        CoroutineLauncher.launch(
                            CoroutineLauncher.scopeFor(CoroutineDispatchers.io),
                            null,
                            ContinuationWorker(purchase, purchaseRunner, null, 6),
                            3,
                        )
                    }
                    // The product type comes from purchaseRecord, not from the purchases received;
                    // "subs" and "inapp" are the Play Billing product type strings.
                    if ((PurchaseSession.purchaseRecord)?.productType == "subs") {
                        val findProduct = PurchaseSession.billingListener
                        if (findProduct != null) {
                            d_2.b0(PurchaseSession.subsProductDetails.getValue() as List<*>)
                            Log.i("billing_util_log", "onProductsPurchased: ")
                            return
                        }
                    } else if ((PurchaseSession.purchaseRecord)?.productType == "inapp") {
                        val findProduct2 = PurchaseSession.billingListener
                        if (findProduct2 != null) {
                            d_2.b0(PurchaseSession.inAppProductDetails.getValue() as List<*>)
                            Log.i("billing_util_log", "onProductsPurchased: ")
                            return
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                c_2.G("User pressed back or canceled a dialog. Response code: " + billingResult.responseCode)
                // With no billingListener set, the error is only logged.
                val billingListener = PurchaseSession.billingListener
                if (billingListener != null) {
                    billingListener.onError(ErrorType.USER_CANCELED)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                c_2.G("Network connection is down. Response code: " + billingResult.responseCode)
                val billingListener2 = PurchaseSession.billingListener
                if (billingListener2 != null) {
                    billingListener2.onError(ErrorType.SERVICE_UNAVAILABLE)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                c_2.G("Billing API version is not supported for the type requested. Response code: " + billingResult.responseCode)
                val billingListener3 = PurchaseSession.billingListener
                if (billingListener3 != null) {
                    billingListener3.onError(ErrorType.BILLING_UNAVAILABLE)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                c_2.G("Requested product is not available for purchase. Response code: " + billingResult.responseCode)
                val billingListener4 = PurchaseSession.billingListener
                if (billingListener4 != null) {
                    billingListener4.onError(ErrorType.ITEM_UNAVAILABLE)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                c_2.G("Invalid arguments provided to the API. Response code: " + billingResult.responseCode)
                val billingListener5 = PurchaseSession.billingListener
                if (billingListener5 != null) {
                    billingListener5.onError(ErrorType.DEVELOPER_ERROR)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.ERROR -> {
                c_2.G("Fatal error during the API action. Response code: " + billingResult.responseCode)
                val billingListener6 = PurchaseSession.billingListener
                if (billingListener6 != null) {
                    billingListener6.onError(ErrorType.ERROR)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                c_2.G("Failure to purchase since item is already owned. Response code: " + billingResult.responseCode)
                val billingListener7 = PurchaseSession.billingListener
                if (billingListener7 != null) {
                    billingListener7.onError(ErrorType.ITEM_ALREADY_OWNED)
                    return
                }
                return
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                c_2.G("Failure to consume since item is not owned. Response code: " + billingResult.responseCode)
                val billingListener8 = PurchaseSession.billingListener
                if (billingListener8 != null) {
                    billingListener8.onError(ErrorType.ITEM_NOT_OWNED)
                    return
                }
                return
            }

            else -> {
                c_2.G("Initialization error: ")
                val billingListener9 = PurchaseSession.billingListener
                if (billingListener9 != null) {
                    billingListener9.onError(ErrorType.ERROR)
                    return
                }
                return
            }
        }
    }

    /**
     * Passes the task result unchanged to the delegate lambda, including null.
     */
    override fun onSuccess(obj: Any?) {
        (delegate as ProductLambda).invoke(obj)
    }
}
