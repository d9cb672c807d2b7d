/*
 * Holds one shared ComposableLambdaImpl, built once from TextButtonContent.instance under a fixed
 * key.
 */
package compose.state;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl PROGRESS_BAR_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-248339221, false, TextButtonContent.instance);
}
