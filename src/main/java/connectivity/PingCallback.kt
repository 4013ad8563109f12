package connectivity

// The ping check (TaskRunner kind 10) reports each host as an android.util.Pair of reachable flag
// and host name; the session timer's AnalyticsReporter takes it as a java.util.function.Consumer.
typealias PingCallback = java.util.function.Consumer<Any?>
