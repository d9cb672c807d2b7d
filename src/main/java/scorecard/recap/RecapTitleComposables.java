package scorecard.recap;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda singleton for the recap title.
 */
public abstract class RecapTitleComposables {
    /**
     * Created once when the class initializes, and always wraps the shared RecapTitleContent
     * instance.
     */
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(921493494, false, RecapTitleContent.instance);
}
