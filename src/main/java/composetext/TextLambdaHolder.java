/*
 * Holds the single composable lambda wrapping TextLambda.INSTANCE, created once when the class
 * loads.
 */
package composetext;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextLambdaHolder {

    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1152471698, false, TextLambda.INSTANCE);

    public TextLambdaHolder() {
    }
}
