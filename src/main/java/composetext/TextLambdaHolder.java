package composetext;

import androidx.compose.runtime.internal.a_2;

public abstract class TextLambdaHolder {

    /**
     * Single shared wrapper around TextLambda.INSTANCE, created at class load.
     */
    public static final a_2 lambda = new a_2(TextLambda.INSTANCE, -1152471698, false);

    public TextLambdaHolder() {
    }
}
