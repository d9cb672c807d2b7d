/*
 * Holds shared a_2 instances, each pairing a content object with its own fixed int key and false.
 * The preview instance uses PreviewContentLambda, and the others use ListSpacer entries.
 */
package app.ratings.preview;

import androidx.compose.runtime.internal.a_2;

public abstract class PreviewLambdas {
    public static final a_2 previewLambda = new a_2(PreviewContentLambda.INSTANCE, 446254871, false);
    public static final a_2 cautionLambda = new a_2(ListSpacer.spacer20, -32333256, false);
    public static final a_2 fairLambda = new a_2(ListSpacer.spacer24, -1136536208, false);
    public static final a_2 thirdLambda = new a_2(ListSpacer.spacer24Alt, 1395605362, false);
    public static final a_2 fourthLambda = new a_2(ListSpacer.spacer8, -1138178395, false);
}
