/*
 * A single process-wide static flag that any class can read and write; the class itself has no
 * instances.
 */
package ads;

/**
 * Ad state the View-based home shares: premiumDialogShowing is true while its premium offer
 * dialog is up (the home's onCreate and the dialog's dismiss set it false again).
 */
public final class AdFlags {
    public static boolean premiumDialogShowing;

    private AdFlags() {
    }
}
