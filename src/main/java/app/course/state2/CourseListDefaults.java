/*
 * Exposes defaultCourseId, which the static initializer sets to 0 when the class loads.
 */
package app.course.state2;

public abstract class CourseListDefaults {
    public static final int defaultCourseId;

    static {
        defaultCourseId = 0;
        CourseListIndicatorState.Type type = CourseListIndicatorState.Type.PLAYED;
    }
}
