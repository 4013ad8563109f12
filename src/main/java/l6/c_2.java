/*
 * Single-method interface whose zza returns a bare Object, leaving its type to callers.
 */
package l6;

/** A provider. */
public interface c_2 {
    Object zza();
}
