/*
 * Holds five shared ComposableLambdaImpl wrappers, one for each LazyItemContent field it
 * references. Each is built once during class initialization, so every caller reuses the same
 * instance.
 */
package app.ui.celebration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdas {
    public static final ComposableLambdaImpl spacer16Lambda;
    public static final ComposableLambdaImpl labelItemLambda;
    public static final ComposableLambdaImpl spacer20Lambda;
    public static final ComposableLambdaImpl spacer40Lambda;
    public static final ComposableLambdaImpl spacer15Lambda;

    static {
        // Each field is assigned from its own newly constructed wrapper, which has a distinct
        // integer key and false as the tracked flag.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1684956560, false, LazyItemContent.spacer16);
        spacer16Lambda = composableLambda;
        ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-1030564391, false, LazyItemContent.labelItem);
        labelItemLambda = composableLambda2;
        ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(-1165147080, false, LazyItemContent.spacer20);
        spacer20Lambda = composableLambda3;
        ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-1434312458, false, LazyItemContent.spacer40);
        spacer40Lambda = composableLambda4;
        ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(-1703477836, false, LazyItemContent.spacer15);
        spacer15Lambda = composableLambda5;
    }
}
