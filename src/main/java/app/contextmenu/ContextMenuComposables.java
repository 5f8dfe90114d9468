/*
 * Holds one shared composable wrapper around the background bar lambda, created with a fixed
 * integer key.
 */
package app.contextmenu;

import app.collect2.ComposableLambda;

public abstract class ContextMenuComposables {
    public static final ComposableLambda backgroundComposable = new ComposableLambda(-355168742, ContextMenuBackgroundLambda.INSTANCE, false);
}
