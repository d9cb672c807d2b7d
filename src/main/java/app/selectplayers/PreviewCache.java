package app.selectplayers;

import androidx.compose.runtime.internal.a_2;

/**
 * Both holders are created once when the class loads and are shared by all callers.
 */
public abstract class PreviewCache {
    public static final a_2 courseItemLambda;
    public static final a_2 previewLambda;

    static {
        previewLambda = new a_2(PreviewContent.FIRST, -1050515697, false);
        courseItemLambda = new a_2(CourseItemContent.FIRST, 1294951106, false);
    }
}
