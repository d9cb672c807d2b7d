/*
 * Wraps the small picture-icon body of ButtonContentLambda once, in the static initializer, as a
 * ComposableLambdaImpl with a fixed key.
 */
package ui.buttons;

public abstract class IconSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl smallIconLambda;

    static {
        smallIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-220565799, false, ButtonContentLambda.smallIconContent);
    }
}
