package app.course.map;

public abstract class ComposableSingletons {
    /**
     * Wraps the shared PlaceholderContent once so every caller reuses one lambda object.
     */
    public static final androidx.compose.runtime.internal.a_2 placeholderLambda =
            new androidx.compose.runtime.internal.a_2(PlaceholderContent.INSTANCE, -375852836, false);
}
