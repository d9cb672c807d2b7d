/*
 * Holds one shared composable lambda that wraps DistanceIndicatorAnimation.INSTANCE under a fixed
 * integer key.
 */
package app.map.overlay;

public abstract class ContentLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1831229272, false, DistanceIndicatorAnimation.INSTANCE);
}
