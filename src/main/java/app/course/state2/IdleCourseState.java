/*
 * CourseMapLoadState subtype with no fields, exposed as the shared INSTANCE.
 */
package app.course.state2;

public final class IdleCourseState extends CourseMapLoadState {
    public static final IdleCourseState INSTANCE = new IdleCourseState();
}
