// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which is not
// served here: the client that would watch the store's purchases and report them for
// attribution. It keeps the app's settings and data sources and observes nothing.
package com.appsflyer.api;

import android.content.Context;
import java.util.List;
import java.util.Map;

public class PurchaseClient {
    private final Builder builder;

    private PurchaseClient(Builder builder) {
        this.builder = builder;
    }

    /** No store is watched here, so no purchase is ever reported. */
    public void startObservingTransactions() {
    }

    /**
     * Empty here, because nothing is ever observed, while the real client stops watching the
     * store's purchases.
     */
    public void stopObservingTransactions() {
    }

    /** Extra data for subscription purchase events. */
    public interface SubscriptionPurchaseEventDataSource {
        Map<?, ?> onNewPurchases(List<?> purchaseEvents);
    }

    /** Extra data for in-app purchase events. */
    public interface InAppPurchaseEventDataSource {
        Map<?, ?> onNewPurchases(List<?> purchaseEvents);
    }

    public static class Builder {
        final Context context;
        final Store store;
        boolean logSubscriptions;
        boolean autoLogInApps;
        boolean sandbox;
        SubscriptionPurchaseEventDataSource subscriptionDataSource;
        InAppPurchaseEventDataSource inAppDataSource;

        public Builder(Context context, Store store) {
            this.context = context;
            this.store = store;
        }

        public Builder logSubscriptions(boolean enabled) {
            this.logSubscriptions = enabled;
            return this;
        }

        public Builder autoLogInApps(boolean enabled) {
            this.autoLogInApps = enabled;
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            return this;
        }

        public Builder setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventDataSource dataSource) {
            this.subscriptionDataSource = dataSource;
            return this;
        }

        public Builder setInAppPurchaseEventDataSource(InAppPurchaseEventDataSource dataSource) {
            this.inAppDataSource = dataSource;
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient(this);
        }
    }
}
