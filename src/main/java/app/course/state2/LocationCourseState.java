/*
 * CourseMapLoadState subtype that carries a CourseLocationMapState in its state field.
 */
package app.course.state2;

public final class LocationCourseState extends CourseMapLoadState {
    public final CourseLocationMapState state;

    public LocationCourseState(CourseLocationMapState state) {
        this.state = state;
    }
}
