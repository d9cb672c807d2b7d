package ui.buttons;

public abstract class IconSingletons {

    public static final androidx.compose.runtime.internal.a_2 smallIconLambda;

    static {
        // Created once at class load, this wraps the shared picture-icon variant.
        smallIconLambda = new androidx.compose.runtime.internal.a_2(ButtonContentLambda.smallIconContent, -220565799, false);
    }
}
