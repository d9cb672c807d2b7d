/*
 * Route key for the course search screen. It is created once as INSTANCE with the label "Course
 * Search Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CourseSearchScreen extends RouteKey {
    public static final CourseSearchScreen INSTANCE = new CourseSearchScreen("Course Search Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CourseSearchScreen;
        }
        return true;
    }

    /**
     * The hash is a constant, matching equals, which is decided only by class.
     */
    public final int hashCode() {
        return 410618926;
    }

    public final String toString() {
        return "CourseSearchScreen";
    }

    public CourseSearchScreen(String str) {
        super(str);
    }
}
