/*
 * Route key for the course ratings history screen. The single INSTANCE is labelled "Course Ratings
 * History Screen" via RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CourseRatingsHistoryScreen extends RouteKey {
    public static final CourseRatingsHistoryScreen INSTANCE = new CourseRatingsHistoryScreen("Course Ratings History Screen");

    /**
     * Two CourseRatingsHistoryScreen objects are always equal. No field of this class or of
     * RouteKey is compared.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CourseRatingsHistoryScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1217490244;
    }

    public final String toString() {
        return "CourseRatingsHistoryScreen";
    }

    public CourseRatingsHistoryScreen(String str) {
        super(str);
    }
}
