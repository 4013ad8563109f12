/*
 * Turns one connectivity-check outcome into analytics events. accept takes an android.util.Pair
 * whose first element is a Boolean success flag and whose second is a String result code. It
 * combines them with the server address and elapsed minutes captured at construction into one
 * event name. It logs that name, then a fixed pass or fail event, through
 * VpnTimers.logAnalyticsEvent.
 */
package app.vpn.status;

import android.content.Context;
import android.util.Log;

import java.util.function.Consumer;

import kotlin.Pair;

public final class AnalyticsReporter implements Consumer {
    public final Long continuousCheckMin; // elapsed minutes
    public final Context context;
    public final Pair serverInfo; // server IP and port

    public AnalyticsReporter(Pair serverInfo, Long continuousCheckMin, Context context) {
        this.serverInfo = serverInfo;
        this.continuousCheckMin = continuousCheckMin;
        this.context = context;
    }

    public final void accept(Object result) {
        Pair server = this.serverInfo;          // IP and port
        Long continuousCheck = this.continuousCheckMin; // Minutes
        // These casts sit outside the try, so a result that is not a Boolean/String
        // android.util.Pair throws out of accept instead of producing the error event.
        String resultCode = (String) ((android.util.Pair) result).second; // Result code
        boolean isSuccess = (Boolean) ((android.util.Pair) result).first; // Success flag

        String remoteIp;
        String portStr;
        String resultShort;
        String startAnalytyic;
        try {
            // Format IP: xxx_xxx_xxx_xxx
            remoteIp = ((String) server.getFirst()).replace(".", "_");

            // Format port: part before the first dot
            String remotePort = (String) server.getSecond();
            // indexOf returns -1 when there is no dot, and substring(0, -1) throws, so the catch
            // substitutes the error event name; the result code below follows the same rule.
            portStr = remotePort.substring(0, remotePort.indexOf("."));

            // Format result code: first part before dot
            resultShort = resultCode.substring(0, resultCode.indexOf("."));

            // Build analytics string
            startAnalytyic = "e" + remoteIp + "_" + portStr + "_" + resultShort + "_" + (isSuccess ? "p" : "f") + "_" + continuousCheck + "m";
        } catch (Exception e) {
            Log.e("ELAPSED_TIME_TAG", "getFormattedAnalytic: Exception occurred", e);
            startAnalytyic = "analytic_formatting_error";
        }
        Log.d("ELAPSED_TIME_TAG", startAnalytyic);
        Context contextTemp = this.context;
        // Both events are logged even when formatting failed.
        VpnTimers.logAnalyticsEvent(contextTemp, startAnalytyic);
        if (((Boolean) ((android.util.Pair) result).first)) {
            VpnTimers.logAnalyticsEvent(contextTemp, "vpn_traffic_ok");
        } else {
            VpnTimers.logAnalyticsEvent(contextTemp, "vpn_traffic_fail");
        }
    }
}
