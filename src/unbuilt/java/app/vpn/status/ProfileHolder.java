/*
 * Holds one AwaitItemOrTimeoutContinuation in a final field named profile, set once by the
 * constructor.
 */
package app.vpn.status;

public final class ProfileHolder {
    public final AwaitItemOrTimeoutContinuation profile;

    public ProfileHolder(AwaitItemOrTimeoutContinuation awaitItemOrTimeoutContinuation) {
        this.profile = awaitItemOrTimeoutContinuation;
    }
}
