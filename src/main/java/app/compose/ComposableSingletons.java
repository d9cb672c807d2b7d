package app.compose;

public abstract class ComposableSingletons {
    /**
     * Built once when the class loads, around the ScreenContentLambda singleton.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(ScreenContentLambda.INSTANCE, -1808909189, false);
}
