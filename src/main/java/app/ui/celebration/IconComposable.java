package app.ui.celebration;

import androidx.compose.runtime.internal.a_2;

public abstract class IconComposable {
    public static final a_2 composable;

    static {
        // Built once when the class loads, so every use shares one instance.
        a_2 composableLambda = new a_2(IconContent.INSTANCE, 1950650104, false);
        composable = composableLambda;
    }
}
