/*
 * Builds one static a_2 from BillingListener.postsById, a fixed number and false.
 */
package app.common2;

public abstract class ComposableSingletons {
   public static final androidx.compose.runtime.internal.a_2 composableLambda = new androidx.compose.runtime.internal.a_2(BillingListener.postsById, 467013073, false);
}
