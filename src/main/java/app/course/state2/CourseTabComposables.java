/*
 * Holds one shared wrapper, built at class load, around the markerInfoContent instance of
 * ScreenSectionLambda with a fixed int key.
 */
package app.course.state2;

public abstract class CourseTabComposables {
    public static final androidx.compose.runtime.internal.a_2 tabComposable;

    static {
        ScreenSectionLambda screenSectionLambda = ScreenSectionLambda.markerInfoContent;
        tabComposable = new androidx.compose.runtime.internal.a_2(screenSectionLambda, 649954132, false);
    }
}
