// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which is not
// served here: a subscription purchase the client saw (the stand-in sees none).
package com.appsflyer.api;

public class SubscriptionPurchaseEvent {
    private final String purchaseToken;

    public SubscriptionPurchaseEvent(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
