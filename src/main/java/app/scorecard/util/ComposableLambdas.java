package app.scorecard.util;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableLambdas {
    /**
     * Shared instance that wraps EmptyStateItem.instance, built once when the class loads.
     */
    public static final a_2 composableLambda = new a_2(EmptyStateItem.instance, 917806407, false);
}
