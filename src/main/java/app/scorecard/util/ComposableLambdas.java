/*
 * Holds one shared ComposableLambdaImpl wrapping EmptyStateItem.instance, created once at class
 * load.
 */
package app.scorecard.util;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(917806407, false, EmptyStateItem.instance);
}
