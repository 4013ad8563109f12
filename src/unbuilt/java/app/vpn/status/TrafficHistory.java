/*
 * Keeps a rolling record of byte counters: every raw sample, plus one sample for each new minute
 * and one for each new hour. recordSample appends a sample and returns its delta against the
 * previous newest one. updateBuckets then promotes it to a minute bucket when it starts a new
 * minute, and recursively to an hour bucket when it starts a new hour. Older entries of a source
 * list are pruned only when a bucket is added, and the lists and bucket markers are written to a
 * Parcel.
 */
package app.vpn.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import app.callbacks.ParcelableCreator;
import app.traffic.DeltaResult;

public final class TrafficHistory implements Parcelable {
    /**
     * Markers of the latest minute and hour buckets; both are null until the first recordSample.
     */
    public TrafficSample lastHourSample;
    public TrafficSample lastMinuteSample;
    public LinkedList<TrafficSample> hourBuckets = new LinkedList<TrafficSample>();
    public LinkedList<TrafficSample> samples = new LinkedList<TrafficSample>();
    public LinkedList<TrafficSample> minuteBuckets = new LinkedList<TrafficSample>();
    public static final Creator<TrafficHistory> CREATOR = new ParcelableCreator(7);

    public DeltaResult recordSample(long bytesReceived, long bytesSent) {
        TrafficSample sample = new TrafficSample(bytesReceived, bytesSent, System.currentTimeMillis());
        // Computed before the append, so the delta is taken against the previous newest sample, or
        // against a zero baseline for the first one.
        DeltaResult delta = this.computeDelta(sample);
        this.samples.add(sample);
        if (this.lastMinuteSample == null) {
            // Zero timestamps place both markers in interval 0, so the first sample opens both a
            // minute and an hour bucket.
            this.lastMinuteSample = new TrafficSample(0L, 0L, 0L);
            this.lastHourSample = new TrafficSample(0L, 0L, 0L);
        }
        this.updateBuckets(sample, true);
        return delta;
    }

    public DeltaResult computeDelta(TrafficSample sample) {
        LinkedList<TrafficSample> sampleList = this.samples;
        TrafficSample lastSample;
        if (sampleList.size() == 0) {
            lastSample = new TrafficSample(0L, 0L, System.currentTimeMillis());
        } else {
            lastSample = sampleList.getLast();
        }

        TrafficSample currentSample = sample;
        if (currentSample == null) {
            // Only a null sample uses this path: with fewer than two samples it compares the
            // newest with itself, otherwise with the one before it.
            if (sampleList.size() < 2) {
                currentSample = lastSample;
            } else {
                // skip the newest sample and take the one before it
                Iterator<TrafficSample> descending = sampleList.descendingIterator();
                descending.next();
                currentSample = descending.next();
            }
        }

        return new DeltaResult(21, lastSample, currentSample, false);
    }

    /**
     * With isMinuteUpdate true, samples feed minuteBuckets at 60,000 ms; with false, minuteBuckets
     * feed hourBuckets at 3,600,000 ms.
     */
    public void updateBuckets(TrafficSample tempSample, boolean isMinuteUpdate) {
        long oldTimestamp = tempSample.timestamp;
        LinkedList<TrafficSample> bucketList = this.minuteBuckets;
        HashSet<TrafficSample> tempSet = new HashSet();
        Vector<String> unusedVector = new Vector();
        long interval = 60000L;
        LinkedList<TrafficSample> sourceList;
        TrafficSample lastBucketSample;
        if (isMinuteUpdate) {
            sourceList = this.samples;
            lastBucketSample = this.lastMinuteSample;
        } else {
            interval = 3600000L;
            sourceList = bucketList;
            bucketList = this.hourBuckets;
            lastBucketSample = this.lastHourSample;
        }

        // Example: a sample at 330,000 ms is in minute 5; if the last minute bucket is at 250,000
        // ms (minute 4) the sample starts a new bucket, while a last bucket at 290,000 ms would
        // return here.
        if (oldTimestamp / interval <= lastBucketSample.timestamp / interval) {
            return;
        } else {
            bucketList.add(tempSample);
            if (isMinuteUpdate) {
                this.lastMinuteSample = tempSample;
                // The hour check runs with the same sample before this level's pruning.
                this.updateBuckets(tempSample, false);
            } else {
                this.lastHourSample = tempSample;
            }

            // drop source entries that are at least five intervals old
            Iterator<TrafficSample> iterator = sourceList.iterator();
            // Matches are collected and removed after the loop, because removing from the list
            // during iteration would throw ConcurrentModificationException.
            while (true) {
                TrafficSample curSample;
                do {
                    if (!iterator.hasNext()) {
                        sourceList.removeAll(tempSet);
                        return;
                    }
                    curSample = iterator.next();
                } while ((oldTimestamp - curSample.timestamp) / interval < 5L);

                tempSet.add(curSample);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three lists, then the two markers; a reader must read them back in this order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.samples);
        parcel.writeList(this.minuteBuckets);
        parcel.writeList(this.hourBuckets);
        parcel.writeParcelable(this.lastMinuteSample, 0);
        parcel.writeParcelable(this.lastHourSample, 0);
    }
}
