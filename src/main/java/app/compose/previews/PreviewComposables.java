/*
 * Builds six shared composable lambdas, each wrapping a singleton block with its own fixed int
 * key. previewOne wraps ContentTitleComposable and is set at its declaration. The other five wrap
 * two RatingsScreenLambda instances and three RatingsSpacerItem instances and are set in the
 * static block. All six are created when the class loads, so readers always get the same objects.
 */
package app.compose.previews;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1900977668, false, ContentTitleComposable.instance);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewTwo;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewThree;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewFour;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewFive;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewSix;

    static {
        RatingsScreenLambda ratingsScreenLambda = RatingsScreenLambda.contentInstance;
        // previewTwo and previewThree wrap different instances of the same RatingsScreenLambda
        // type, and previewFour to previewSix wrap different RatingsSpacerItem instances. What
        // each one draws depends on the instance it wraps, not on the field name.
        previewTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-730119441, false, ratingsScreenLambda);
        RatingsScreenLambda ratingsScreenLambda2 = RatingsScreenLambda.pagerInstance;
        previewThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1963508944, false, ratingsScreenLambda2);
        RatingsSpacerItem ratingsSpacerItem = RatingsSpacerItem.largeSpacerInstance;
        previewFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(353805724, false, ratingsSpacerItem);
        RatingsSpacerItem ratingsSpacerItem2 = RatingsSpacerItem.smallSpacerInstance;
        previewFive = new androidx.compose.runtime.internal.ComposableLambdaImpl(-451890332, false, ratingsSpacerItem2);
        RatingsSpacerItem ratingsSpacerItem3 = RatingsSpacerItem.mediumSpacerInstance;
        previewSix = new androidx.compose.runtime.internal.ComposableLambdaImpl(-113602782, false, ratingsSpacerItem3);
    }
}
