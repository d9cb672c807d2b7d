/*
 * Holds three Compose lambda wrappers, built once when the class loads. Each pairs a fixed key
 * with ComposeLambda.first, second or third, so every reference shares one instance.
 */
package scorecard.recap;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda singletons for the scorecard recap screen.
 */
public abstract class WeltaZoComposables {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1142237313, false, ComposeLambda.first);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-566181436, false, ComposeLambda.second);
    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(1238052988, false, ComposeLambda.third);
}
