/*
 * Holds one shared composable lambda wrapping ScorecardMessageContent.INSTANCE, created once at
 * class load.
 */
package app.scoring.dialogs;

public abstract class DialogComposableSingletons {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(103669172, false, ScorecardMessageContent.INSTANCE);
}
