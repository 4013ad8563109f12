/*
 * Holds the Resources and the Uri loader that a resource-id loader works through, both fixed at
 * construction.
 */
package S3;

import android.content.res.Resources;

/** Loads a resource id as a Uri through the wrapped loader. */
public class b_2 implements t_2 {
    public final Resources a;
    public final t_2 b;

    public b_2(Resources resources, t_2 uriLoader) {
        a = resources;
        b = uriLoader;
    }
}
