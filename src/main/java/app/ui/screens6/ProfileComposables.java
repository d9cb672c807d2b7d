/*
 * Builds two shared ComposableLambdaImpl objects once, when the class initializes. One wraps
 * SectionHeaderLambda.homeCourse and the other wraps favoriteCourse, each with a fixed integer key
 * and false, so every use reuses the same instance.
 */
package app.ui.screens6;

public abstract class ProfileComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl courseHomeContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl courseFavoriteContent;

    static {
        SectionHeaderLambda composableLambdaInstance = SectionHeaderLambda.homeCourse;
        courseHomeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1386650491, false, composableLambdaInstance);
        SectionHeaderLambda composableLambdaInstance2 = SectionHeaderLambda.favoriteCourse;
        courseFavoriteContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1708372453, false, composableLambdaInstance2);
    }
}
