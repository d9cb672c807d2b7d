/*
 * Holds seven composable lambda singletons, each built once in the static initializer.
 * stringResourceContent wraps StringResourceContent.INSTANCE, and the six spacer fields wrap the
 * six LazyItemSpacerLambda constants. Each ComposableLambdaImpl gets its own fixed integer key,
 * and false as its second argument.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl fifthSpacer;
    public static final ComposableLambdaImpl firstSpacer;
    public static final ComposableLambdaImpl fourthSpacer;
    public static final ComposableLambdaImpl secondSpacer;
    public static final ComposableLambdaImpl sixthSpacer;
    public static final ComposableLambdaImpl stringResourceContent;
    public static final ComposableLambdaImpl thirdSpacer;

    static {
        stringResourceContent = new ComposableLambdaImpl(-800353892, false, StringResourceContent.INSTANCE);
        firstSpacer = new ComposableLambdaImpl(-610895784, false, LazyItemSpacerLambda.FIRST_SPACER);
        secondSpacer = new ComposableLambdaImpl(-1668139565, false, LazyItemSpacerLambda.SECOND_SPACER);
        thirdSpacer = new ComposableLambdaImpl(1217107089, false, LazyItemSpacerLambda.THIRD_SPACER);
        fourthSpacer = new ComposableLambdaImpl(-192613553, false, LazyItemSpacerLambda.FOURTH_SPACER);
        fifthSpacer = new ComposableLambdaImpl(-1602334195, false, LazyItemSpacerLambda.FIFTH_SPACER);
        sixthSpacer = new ComposableLambdaImpl(1282912459, false, LazyItemSpacerLambda.SIXTH_SPACER);
    }
}
