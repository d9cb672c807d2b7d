package app.compose.lambdas;

import androidx.compose.runtime.internal.a_2;

/**
 * Both static finals are built once, at class initialization, and every caller shares them.
 */
public abstract class ComposableSingletons {
    public static final a_2 firstLambda = new a_2(ComposableKey.FIRST, -384911895, false);
    public static final a_2 secondLambda = new a_2(ComposableKey.SECOND, 18580257, false);
    public static final a_2 thirdLambda = new a_2(ComposableKey.THIRD, -1728437534, false);
}
