/*
 * Reads the AD_SERVICES extension level through SdkExtensions, which exists only from Android R
 * (API 30), hence RequiresApi.
 */
package app.adservices

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/** The device's ad-services extension version, which decides whether the Topics API is there. */
object AdServicesVersionProvider {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
