/*
 * Creates two static preview holders once: the first wraps the shared ScreenPreviewLambda instance
 * and the second wraps PreviewSamples.firstSample, each with its own fixed integer key and false.
 */
package app.feed.list;

public abstract class PreviewLambdas {
    public static final androidx.compose.runtime.internal.a_2 firstPreview;
    public static final androidx.compose.runtime.internal.a_2 secondPreview;

    static {
        firstPreview = new androidx.compose.runtime.internal.a_2(ScreenPreviewLambda.instance, -1208167029, false);
        PreviewSamples sample = PreviewSamples.firstSample;
        secondPreview = new androidx.compose.runtime.internal.a_2(sample, 1095921176, false);
    }
}
