/*
 * Acts as the Parcelable.Creator for several types at once, and the kind given at construction
 * picks the type that createFromParcel builds and the element type that newArray allocates. Both
 * methods use the same kind numbers, so one instance serves a single type. Kind 1, for example, is
 * the CREATOR of IntentSenderRequest. Any kind outside 0 to 7 falls back to ParcelableRange, which
 * is built from two longs.
 */
package app.ipc

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.metrics.Trace
import intents.PendingIntentCreator
import intents.PendingIntentHolder
import items.ParcelableItem
import ranges.ParcelableRange
import saved.ParcelableState
import sessions.SessionListener
import views.ParcelableFlag

class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelResult(parcel)
        // A missing sender fails the non-null assertion, while the intent may be null.
        1 -> IntentSenderRequest(
            IntentSender::class.java.classLoader.let { parcel.readParcelable<IntentSender>(it)!! },
            Intent::class.java.classLoader.let { parcel.readParcelable(it) },
            parcel.readInt(),
            parcel.readInt()
        )
        // A nonzero byte sets the flag, so a byte of 2 also reads as true.
        2 -> ParcelableFlag(parcel).apply { flag = parcel.readByte().toInt() != 0 }
        // A Parcel holds no field names, so these six values must arrive in exactly this order.
        // Playing is true only when the int is 1.
        3 -> ParcelableState(parcel).apply {
            name = parcel.readString()
            progress = parcel.readFloat()
            playing = parcel.readInt() == 1
            assetsFolder = parcel.readString()
            repeatMode = parcel.readInt()
            repeatCount = parcel.readInt()
        }
        // Any nonzero int after the pending intent becomes true.
        4 -> PendingIntentHolder(
            PendingIntentCreator::class.java.classLoader.let {
                parcel.readParcelable<PendingIntent>(it)
            }, parcel.readInt() != 0
        )
        5 -> ParcelableItem(parcel)
        6 -> Trace(parcel, false)
        7 -> SessionListener(parcel)
        else -> ParcelableRange(parcel.readLong(), parcel.readLong())
    }

    /**
     * Each branch allocates an array with a narrower element type, which is then returned as
     * Array<Any?>, so the cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelResult>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<ParcelableFlag>(size)
        3 -> arrayOfNulls<ParcelableState>(size)
        4 -> arrayOfNulls<PendingIntentHolder>(size)
        5 -> arrayOfNulls<ParcelableItem>(size)
        6 -> arrayOfNulls<Trace>(size)
        7 -> arrayOfNulls<SessionListener>(size)
        else -> arrayOfNulls<ParcelableRange>(size)
    } as Array<Any?>
}
