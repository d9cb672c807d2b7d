/*
 * Route key for the course reviews screen. INSTANCE carries the label "Course Reviews Screen" into
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CourseReviewsScreen extends RouteKey {
    public static final CourseReviewsScreen INSTANCE = new CourseReviewsScreen("Course Reviews Screen");

    /**
     * Equal to any object of the same class and unequal to every other route key type.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CourseReviewsScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1741260717;
    }

    public final String toString() {
        return "CourseReviewsScreen";
    }

    public CourseReviewsScreen(String str) {
        super(str);
    }
}
