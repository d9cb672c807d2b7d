/*
 * Route key for the select course screen. INSTANCE passes the label "Select Course Screen" to
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class SelectCourseScreen extends RouteKey {
    public static final SelectCourseScreen INSTANCE = new SelectCourseScreen("Select Course Screen");

    /**
     * Every SelectCourseScreen equals every other, and no other route class is ever equal to it.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SelectCourseScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -479055934;
    }

    public final String toString() {
        return "SelectCourseScreen";
    }

    public SelectCourseScreen(String str) {
        super(str);
    }
}
