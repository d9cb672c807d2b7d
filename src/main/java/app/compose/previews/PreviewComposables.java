package app.compose.previews;

/**
 * Each preview pairs one shared body with its own fixed integer and false.
 */
public abstract class PreviewComposables {
    /**
     * Set inline, so it is assigned before the static block below runs; Java runs both in textual
     * order.
     */
    public static final androidx.compose.runtime.internal.a_2 previewOne = new androidx.compose.runtime.internal.a_2(ContentTitleComposable.instance, -1900977668, false);
    public static final androidx.compose.runtime.internal.a_2 previewTwo;
    public static final androidx.compose.runtime.internal.a_2 previewThree;
    public static final androidx.compose.runtime.internal.a_2 previewFour;
    public static final androidx.compose.runtime.internal.a_2 previewFive;
    public static final androidx.compose.runtime.internal.a_2 previewSix;

    static {
        // Two RatingsScreenLambda instances and three RatingsSpacerItem instances fill the rest.
        RatingsScreenLambda ratingsScreenLambda = RatingsScreenLambda.contentInstance;
        previewTwo = new androidx.compose.runtime.internal.a_2(ratingsScreenLambda, -730119441, false);
        RatingsScreenLambda ratingsScreenLambda2 = RatingsScreenLambda.pagerInstance;
        previewThree = new androidx.compose.runtime.internal.a_2(ratingsScreenLambda2, -1963508944, false);
        RatingsSpacerItem ratingsSpacerItem = RatingsSpacerItem.largeSpacerInstance;
        previewFour = new androidx.compose.runtime.internal.a_2(ratingsSpacerItem, 353805724, false);
        RatingsSpacerItem ratingsSpacerItem2 = RatingsSpacerItem.smallSpacerInstance;
        previewFive = new androidx.compose.runtime.internal.a_2(ratingsSpacerItem2, -451890332, false);
        RatingsSpacerItem ratingsSpacerItem3 = RatingsSpacerItem.mediumSpacerInstance;
        previewSix = new androidx.compose.runtime.internal.a_2(ratingsSpacerItem3, -113602782, false);
    }
}
