/*
 * Declares a callback that receives four long traffic sample values.
 */
package app.vpn.status;

public interface TrafficListener {
    void onTrafficSample(long firstSample, long secondSample, long thirdSample, long fourthSample);
}
