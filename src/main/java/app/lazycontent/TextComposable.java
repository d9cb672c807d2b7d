package app.lazycontent;

import androidx.compose.runtime.internal.a_2;

public abstract class TextComposable {
    public static final a_2 composable;

    static {
        // Built once when the class loads, so every use shares one instance.
        a_2 composableLambda = new a_2(TextContent.INSTANCE, 176560569, false);
        composable = composableLambda;
    }
}
