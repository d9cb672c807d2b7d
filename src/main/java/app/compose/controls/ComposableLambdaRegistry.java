/*
 * Holds five shared composable lambdas, each a ComposableLambdaImpl built once in the static
 * initializer around a singleton from IconAndLabelComposable or DemographicsItemFactory. Callers
 * read these static fields instead of building new wrappers, so every use gets the same object and
 * the same fixed int key.
 */
package app.compose.controls;

public abstract class ComposableLambdaRegistry {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quaternaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quinaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryLambda;

    static {
        IconAndLabelComposable iconAndLabelComposable = IconAndLabelComposable.iconComposable;
        // primaryLambda and quinaryLambda wrap the two instances of IconAndLabelComposable.
        // Variant 0 draws an image and variant 1 draws a text label, so swapping the two field
        // values swaps what each one shows.
        primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(19795280, false, iconAndLabelComposable);
        DemographicsItemFactory demographicsItemFactory = DemographicsItemFactory.spacerItem;
        secondaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-54777576, false, demographicsItemFactory);
        DemographicsItemFactory demographicsItemFactory2 = DemographicsItemFactory.titleItem;
        tertiaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-738480113, false, demographicsItemFactory2);
        DemographicsItemFactory demographicsItemFactory3 = DemographicsItemFactory.subtitleItem;
        quaternaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1098939824, false, demographicsItemFactory3);
        IconAndLabelComposable iconAndLabelComposable2 = IconAndLabelComposable.labelComposable;
        quinaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(264528080, false, iconAndLabelComposable2);
    }
}
