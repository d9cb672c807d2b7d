/*
 * Holds three shared ComposableLambdaImpl instances, built once when the class loads, each with
 * its own fixed key, false as second argument and a ComposableKey block.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-384911895, false, ComposableKey.FIRST);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(18580257, false, ComposableKey.SECOND);
    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(-1728437534, false, ComposableKey.THIRD);
}
