/*
 * Holds one shared composable wrapper around RemovePlayersContentLambda.INSTANCE, created once
 * when the class loads.
 */
package app.removeplayers;

public abstract class RemovePlayersComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1426097940, false, RemovePlayersContentLambda.INSTANCE);
}
