/*
 * Reads a session from a parcel in a fixed order, the id string and then one flag byte, so the
 * writer must use the same order. A null parcel gives a null id and false, and any nonzero byte
 * means true.
 */
package sessions

import android.os.Parcel

/** A performance session, as kept in a parcel (its id and whether it collects gauges). */
class SessionListener(parcel: Parcel?) {
    @JvmField
    val sessionId: String? = parcel?.readString()

    @JvmField
    val isGaugeAndEventCollectionEnabled: Boolean = parcel != null && parcel.readByte().toInt() != 0
}
