/*
 * Defines the single route key COURSE_DETAILS, passing "app-course-details" to RouteKey. Every
 * instance equals every other, with a fixed hash to match, and toString gives "CourseDetails".
 */
package settings;

import app.course.map2.RouteKey;

public final class CourseDetailsDestination extends RouteKey {

    public static final CourseDetailsDestination COURSE_DETAILS = new CourseDetailsDestination("app-course-details");

    @Override
    public final String toString() {
        return "CourseDetails";
    }

    public CourseDetailsDestination(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsDestination)) {
            return false;
        }
        // Equality ignores the route string passed to the constructor.
        return true;
    }

    public final int hashCode() {
        return -2069304907;
    }
}
