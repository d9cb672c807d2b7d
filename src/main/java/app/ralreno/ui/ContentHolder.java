package app.ralreno.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ContentHolder {
    /**
     * Both wrappers are created once at class load around shared singleton instances.
     */
    public static final a_2 contentLambda = new a_2(StringResourceContent.instance, 612975300, false);
    public static final a_2 secondContentLambda = new a_2(SpacerLazyItem.instance, 1479550028, false);
}
