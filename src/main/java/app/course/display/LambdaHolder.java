/*
 * Holds one composable lambda instance, created once when the class loads.
 */
package app.course.display;

public abstract class LambdaHolder {
    public static final androidx.compose.runtime.internal.a_2 lambdaInstance = new androidx.compose.runtime.internal.a_2(BillingListener.postsById,
            -526772591, false);
}
