package app.selectplayers;

import androidx.compose.runtime.internal.a_2;

/**
 * Same layout as PreviewCache, but it wraps the SECOND instances with different numbers.
 */
public abstract class PreviewCacheAlt {
    public static final a_2 courseItemLambda;
    public static final a_2 previewLambda;

    static {
        previewLambda = new a_2(PreviewContent.SECOND, 1482832149, false);
        courseItemLambda = new a_2(CourseItemContent.SECOND, -63139, false);
    }
}
