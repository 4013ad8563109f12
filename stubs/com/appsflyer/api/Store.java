// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which is not
// served here: the store whose purchases the client watches.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
