/*
 * A single-method contract in which a position travels as one long value, in and out.
 */
package T0;

/** Maps a screen position to a local one. */
public interface z_2 {
    long E(long position);
}
