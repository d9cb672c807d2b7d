/*
 * Builds, once at class load, four shared a_2 wrappers, each pairing a content singleton with its
 * own fixed key; the first two wrap the kind 0 and kind 1 FeatureHighlightIconLambda instances.
 */
package app.ui.upgrade;

import androidx.compose.runtime.internal.a_2;

public abstract class UpgradeComposableSingletons {
    public static final a_2 sectionOneLambda = new a_2(FeatureHighlightIconLambda.KIND_ZERO, 915385774, false);
    public static final a_2 sectionTwoLambda = new a_2(FeatureHighlightIconLambda.KIND_ONE, -629975563, false);
    public static final a_2 sectionThreeLambda = new a_2(StickyHeaderContent.INSTANCE, 619335323, false);
    public static final a_2 sectionFourLambda = new a_2(FooterItemContent.INSTANCE, -1215837690, false);
}
