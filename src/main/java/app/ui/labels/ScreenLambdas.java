package app.ui.labels;

import androidx.compose.runtime.internal.a_2;

public abstract class ScreenLambdas {
    /**
     * Shared singletons, each pairing a lambda with its fixed number.
     */
    public static final a_2 headerLambda = new a_2(ReportProfileHeaderItem.INSTANCE, 1787334103, false);
    public static final a_2 labelLambda = new a_2(ScreenTitleLambda.INSTANCE, 1602423429, false);
}
