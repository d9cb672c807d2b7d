/*
 * Route key for the course details screen. It is held as one INSTANCE labelled "Course Details
 * Screen" in RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CourseDetailsScreen extends RouteKey {
    public static final CourseDetailsScreen INSTANCE = new CourseDetailsScreen("Course Details Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CourseDetailsScreen;
        }
        return true;
    }

    /**
     * Fixed constant hash, so every instance hashes alike, consistent with equals by class only.
     */
    public final int hashCode() {
        return 1794051220;
    }

    public final String toString() {
        return "CourseDetailsScreen";
    }

    public CourseDetailsScreen(String str) {
        super(str);
    }
}
