/*
 * Holds one Context, set in the constructor and never reassigned because the field is final.
 */
package context;

import android.content.Context;

/**
 * Hilt's application context module: the Application, as the graph hands it out.
 */
public final class ApplicationContext {
    public final Context context;

    public ApplicationContext(Context context) {
        this.context = context;
    }
}
