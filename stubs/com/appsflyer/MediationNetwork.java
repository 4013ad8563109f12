// Stand-in for AppsFlyer's ad revenue API, which the served AppsFlyer SDK 6.13.0 lacks (see
// AFAdRevenueData): the mediation network an ad was served through.
package com.appsflyer;

public enum MediationNetwork {
    /**
     * Only this network exists here, whereas AppsFlyer's own enum names many more.
     */
    GOOGLE_ADMOB
}
