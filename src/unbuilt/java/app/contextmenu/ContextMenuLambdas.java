/*
 * Holds one ComposableLambda, built at class load, whose body is the ContextMenuSurface singleton.
 */
package app.contextmenu;

import lambda.ComposableLambda;

public
abstract class ContextMenuLambdas {
    public static final ComposableLambda contentLambda = new ComposableLambda(-355168742, ContextMenuSurface.INSTANCE, false);
}
