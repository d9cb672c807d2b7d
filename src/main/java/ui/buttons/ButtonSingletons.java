/*
 * Wraps the text and plus-icon bodies of ButtonContentLambda once, in the static initializer, as
 * ComposableLambdaImpl values with fixed keys, so every use shares the same two objects.
 */
package ui.buttons;

public abstract class ButtonSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textContentLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconContentLambda;

    static {
        textContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1341273274, false, ButtonContentLambda.textContent);
        iconContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1196863579, false, ButtonContentLambda.iconContent);
    }
}
