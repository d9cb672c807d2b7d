/*
 * Holds the ErrorMessageComposable singleton wrapped once in an a_2 with a fixed int key.
 */
package course.review;

public abstract class ErrorMessageComposables {
    public static final androidx.compose.runtime.internal.a_2 errorMessageComposable = new androidx.compose.runtime.internal.a_2(ErrorMessageComposable.INSTANCE, -211319123, false);
}
