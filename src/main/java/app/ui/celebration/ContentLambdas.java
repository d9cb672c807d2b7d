package app.ui.celebration;

import androidx.compose.runtime.internal.a_2;

public abstract class ContentLambdas {
    public static final a_2 spacer16Lambda;
    public static final a_2 labelItemLambda;
    public static final a_2 spacer20Lambda;
    public static final a_2 spacer40Lambda;
    public static final a_2 spacer15Lambda;

    static {
        // Each lambda is created once at class load and shared by all callers. Each wraps one
        // LazyItemContent member under its own numeric key.
        a_2 composableLambda = new a_2(LazyItemContent.spacer16, -1684956560, false);
        spacer16Lambda = composableLambda;
        a_2 composableLambda2 = new a_2(LazyItemContent.labelItem, -1030564391, false);
        labelItemLambda = composableLambda2;
        a_2 composableLambda3 = new a_2(LazyItemContent.spacer20, -1165147080, false);
        spacer20Lambda = composableLambda3;
        a_2 composableLambda4 = new a_2(LazyItemContent.spacer40, -1434312458, false);
        spacer40Lambda = composableLambda4;
        a_2 composableLambda5 = new a_2(LazyItemContent.spacer15, -1703477836, false);
        spacer15Lambda = composableLambda5;
    }
}
