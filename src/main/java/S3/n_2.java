/*
 * A plain holder whose only state is a public, mutable Context field.
 */
package S3;

import android.content.Context;

/** The network cache's owner: its context (a). */
public class n_2 {
    public Context a;
}
