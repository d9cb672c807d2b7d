package ui.buttons;

public abstract class ButtonSingletons {

    public static final androidx.compose.runtime.internal.a_2 textContentLambda;
    public static final androidx.compose.runtime.internal.a_2 iconContentLambda;

    static {
        // These are built once at class load, so every caller gets the same wrapper around the
        // shared content instances.
        textContentLambda = new androidx.compose.runtime.internal.a_2(ButtonContentLambda.textContent, -1341273274, false);
        iconContentLambda = new androidx.compose.runtime.internal.a_2(ButtonContentLambda.iconContent, -1196863579, false);
    }
}
