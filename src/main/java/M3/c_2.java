/*
 * One abstract method, so a lambda can implement it.
 */
package M3;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface c_2 {
    boolean h(Object data, File file, j_2 options);
}
