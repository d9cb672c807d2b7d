/*
 * Holds one shared wrapper, built at class load, around the spacerContent instance of
 * ScreenSectionLambda with a fixed int key.
 */
package app.course.state2;

public abstract class CourseStatusComposables {
    public static final androidx.compose.runtime.internal.a_2 statusComposable;

    static {
        ScreenSectionLambda screenSectionLambda = ScreenSectionLambda.spacerContent;
        statusComposable = new androidx.compose.runtime.internal.a_2(screenSectionLambda, 985744224, false);
    }
}
