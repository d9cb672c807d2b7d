/*
 * Holds three shared composable lambda objects, one for each IconContentLambda kind. Each is built
 * with its own integer key and a false flag, so callers can reuse them instead of creating new
 * ones.
 */
package ralradex;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposables {
    public static final ComposableLambdaImpl primaryIconLambda = new ComposableLambdaImpl(-1422968832, false, IconContentLambda.Primary);
    public static final ComposableLambdaImpl secondaryIconLambda = new ComposableLambdaImpl(-290849161, false, IconContentLambda.Secondary);
    public static final ComposableLambdaImpl tertiaryIconLambda = new ComposableLambdaImpl(1056533623, false, IconContentLambda.Tertiary);
}
