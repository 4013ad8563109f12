/*
 * A process-wide holder for the two latest byte-count strings, both null until first set.
 */
package app.vpn.status

/**
 * The byte counts of the latest "connectionState" traffic broadcast, kept as the text it sent
 * (possibly null); MainActivity.trafficStats() hands it out.
 */
object TrafficCounts {
    @JvmField
    var byteIn: String? = null

    @JvmField
    var byteOut: String? = null
}
