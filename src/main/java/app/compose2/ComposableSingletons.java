package app.compose2;

import androidx.compose.runtime.internal.a_2;

/**
 * Each holder is built once when the class loads and then shared by every use.
 */
public abstract class ComposableSingletons {
    public static final a_2 fifthSpacer;
    public static final a_2 firstSpacer;
    public static final a_2 fourthSpacer;
    public static final a_2 secondSpacer;
    public static final a_2 sixthSpacer;
    public static final a_2 stringResourceContent;
    public static final a_2 thirdSpacer;

    static {
        // Each holder pairs one lambda with its own distinct integer and false.
        stringResourceContent = new a_2(StringResourceContent.INSTANCE, -800353892, false);
        firstSpacer = new a_2(LazyItemSpacerLambda.FIRST_SPACER, -610895784, false);
        secondSpacer = new a_2(LazyItemSpacerLambda.SECOND_SPACER, -1668139565, false);
        thirdSpacer = new a_2(LazyItemSpacerLambda.THIRD_SPACER, 1217107089, false);
        fourthSpacer = new a_2(LazyItemSpacerLambda.FOURTH_SPACER, -192613553, false);
        fifthSpacer = new a_2(LazyItemSpacerLambda.FIFTH_SPACER, -1602334195, false);
        sixthSpacer = new a_2(LazyItemSpacerLambda.SIXTH_SPACER, 1282912459, false);
    }
}
