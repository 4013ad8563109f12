/*
 * Holds two ComposableLambda instances created once during class initialisation and shared by all
 * readers.
 */
package app.ui.settings;

import app.coroutines.ContentLambda;

import app.ui.ComposableBlock;

import lambdas.ComposableLambda;

/**
 * Static shared composable specs.
 */
public abstract class SplashSpecs {

    public static final ComposableLambda primarySpec;

    public static final ComposableLambda secondarySpec;

    static {
        ComposableBlock primaryBlock = new ComposableBlock(11);
        primarySpec = new ComposableLambda(-869334025, primaryBlock, false);
        ContentLambda secondaryBlock = new ContentLambda(27);
        // Both wrappers pass false as their third argument.
        secondarySpec = new ComposableLambda(-1065902404, secondaryBlock, false);
    }
}
