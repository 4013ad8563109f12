/*
 * Immutable snapshot of received and sent byte counts with the millisecond time it was taken,
 * written to and read from a Parcel.
 */
package app.vpn.status;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ParcelableCreator;

public final class TrafficSample implements Parcelable {
    public final long bytesReceived;
    public final long bytesSent;
    public final long timestamp;
    public static final Creator<TrafficSample> CREATOR = new ParcelableCreator(8);

    public TrafficSample(long bytesReceived, long bytesSent, long timestamp) {
        this.bytesReceived = bytesReceived;
        this.bytesSent = bytesSent;
        this.timestamp = timestamp;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is timestamp, received, sent, unlike the constructor's argument order; the
        // Parcel constructor reads in the same order, so both must change together.
        dest.writeLong(this.timestamp);
        dest.writeLong(this.bytesReceived);
        dest.writeLong(this.bytesSent);
    }

    public TrafficSample(Parcel parcel) {
        this.timestamp = parcel.readLong();
        this.bytesReceived = parcel.readLong();
        this.bytesSent = parcel.readLong();
    }
}
