/*
 * CourseMapLoadState subtype with no fields, exposed as the shared INSTANCE.
 */
package app.course.state2;

public final class LoadingCourseState extends CourseMapLoadState {
    public static final LoadingCourseState INSTANCE = new LoadingCourseState();
}
