/*
 * Carries an IntentSender, an optional Intent and two int values across a Parcel.
 */
package app.ipc

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flags: Int,
    val flagValues: Int
) : Parcelable {
    /**
     * The write order must match the read order in ParcelCreator kind 1: sender, intent, then the
     * two ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(this.flags)
        dest.writeInt(flagValues)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Unparcelling goes to the shared ParcelCreator with kind 1.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreator(1) as Parcelable.Creator<IntentSenderRequest>
    }
}
