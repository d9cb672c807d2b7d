/*
 * Holds two shared wrappers, built once at class load. primaryComposable wraps the
 * historyItemContent instance of ScreenSectionLambda and secondaryComposable wraps the
 * trialNoticeContent instance, each with its own fixed int key.
 */
package app.course.state2;

public abstract class CourseListItemComposables {
    public static final androidx.compose.runtime.internal.a_2 primaryComposable;
    public static final androidx.compose.runtime.internal.a_2 secondaryComposable;

    static {
        ScreenSectionLambda screenSectionLambda = ScreenSectionLambda.historyItemContent;
        primaryComposable = new androidx.compose.runtime.internal.a_2(screenSectionLambda, 179210557, false);
        ScreenSectionLambda screenSectionLambda2 = ScreenSectionLambda.trialNoticeContent;
        secondaryComposable = new androidx.compose.runtime.internal.a_2(screenSectionLambda2, 421223649, false);
    }
}
