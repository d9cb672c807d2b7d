/*
 * CourseMapLoadState subtype that carries a CourseImageBaseState as its content.
 */
package app.course.state2;

public final class ImageCourseState extends CourseMapLoadState {
    public final CourseImageBaseState content;

    public ImageCourseState(CourseImageBaseState content) {
        this.content = content;
    }
}
