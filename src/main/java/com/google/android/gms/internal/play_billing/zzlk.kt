/*
 * A single method, zzh, returning any value, possibly null.
 */
package com.google.android.gms.internal.play_billing

/** Play Billing's internal value whose zzh() a value mapper reads (this billing version has no zzlk). */
interface zzlk {
    fun zzh(): Any?
}
