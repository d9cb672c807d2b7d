package app.compose.controls;

/**
 * Wraps the shared bodies, each with its own fixed integer, so keep the integers distinct when
 * adding fields.
 */
public abstract class ComposableLambdaRegistry {
    public static final androidx.compose.runtime.internal.a_2 primaryLambda;
    public static final androidx.compose.runtime.internal.a_2 quaternaryLambda;
    public static final androidx.compose.runtime.internal.a_2 quinaryLambda;
    public static final androidx.compose.runtime.internal.a_2 secondaryLambda;
    public static final androidx.compose.runtime.internal.a_2 tertiaryLambda;

    static {
        // Reading these singletons initializes their classes first, so they are never null here.
        IconAndLabelComposable iconAndLabelComposable = IconAndLabelComposable.iconComposable;
        primaryLambda = new androidx.compose.runtime.internal.a_2(iconAndLabelComposable, 19795280, false);
        DemographicsItemFactory demographicsItemFactory = DemographicsItemFactory.spacerItem;
        secondaryLambda = new androidx.compose.runtime.internal.a_2(demographicsItemFactory, -54777576, false);
        DemographicsItemFactory demographicsItemFactory2 = DemographicsItemFactory.titleItem;
        tertiaryLambda = new androidx.compose.runtime.internal.a_2(demographicsItemFactory2, -738480113, false);
        DemographicsItemFactory demographicsItemFactory3 = DemographicsItemFactory.subtitleItem;
        quaternaryLambda = new androidx.compose.runtime.internal.a_2(demographicsItemFactory3, -1098939824, false);
        IconAndLabelComposable iconAndLabelComposable2 = IconAndLabelComposable.labelComposable;
        quinaryLambda = new androidx.compose.runtime.internal.a_2(iconAndLabelComposable2, 264528080, false);
    }
}
