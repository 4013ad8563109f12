// Stand-in for the com.funsol.iap in-app-purchase library, which is not served here; it answers
// unpaid: no purchases, nothing premium. The kinds of billing error that the app reports to its
// billing listener.
package com.funsol.iap.billing.model;

public enum ErrorType {
    SERVICE_DISCONNECTED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    USER_CANCELED,
    PRODUCT_NOT_EXIST,
    OFFER_NOT_EXIST,
    ACKNOWLEDGE_ERROR,
    ACKNOWLEDGE_WARNING,
    CONSUME_ERROR
}
