// Stand-in for Vungle's SDK (not served here): the names that a posted runnable body of the SDK
// calls, doing nothing (no ad network is rebuilt).
package com.vungle.ads.internal.network

class f_2
