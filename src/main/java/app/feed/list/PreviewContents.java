/*
 * Builds four static preview holders at class load, each wrapping one PreviewSamples object
 * together with a fixed integer key and false. The pairing is shifted by one: firstPreview wraps
 * secondSample, and so on through fourthPreview, which wraps fifthSample. Because they are static
 * finals, each holder is created once and shared by every reader.
 */
package app.feed.list;

public abstract class PreviewContents {
    public static final androidx.compose.runtime.internal.a_2 firstPreview;
    public static final androidx.compose.runtime.internal.a_2 secondPreview;
    public static final androidx.compose.runtime.internal.a_2 thirdPreview;
    public static final androidx.compose.runtime.internal.a_2 fourthPreview;

    static {
        PreviewSamples secondSample = PreviewSamples.secondSample;
        firstPreview = new androidx.compose.runtime.internal.a_2(secondSample, 744006454, false);
        PreviewSamples thirdSample = PreviewSamples.thirdSample;
        secondPreview = new androidx.compose.runtime.internal.a_2(thirdSample, 1056112661, false);
        PreviewSamples fourthSample = PreviewSamples.fourthSample;
        thirdPreview = new androidx.compose.runtime.internal.a_2(fourthSample, 689806797, false);
        PreviewSamples fifthSample = PreviewSamples.fifthSample;
        fourthPreview = new androidx.compose.runtime.internal.a_2(fifthSample, 1736530266, false);
    }
}
