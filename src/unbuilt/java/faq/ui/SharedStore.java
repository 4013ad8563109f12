/*
 * Holds one static ComposableLambda built over a ContentLambda of type 8.
 */
package faq.ui;

import app.coroutines.ContentLambda;
import app.runtime.ComposableLambda;

public abstract class SharedStore {
    public static final ComposableLambda sharedStore = new ComposableLambda(590621174, new ContentLambda(8), false);
}
