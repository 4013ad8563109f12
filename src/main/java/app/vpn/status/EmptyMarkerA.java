/*
 * Declares an interface with no members.
 */
package app.vpn.status;

public interface EmptyMarkerA {
}
