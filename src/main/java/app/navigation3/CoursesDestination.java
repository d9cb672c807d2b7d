/*
 * Defines the Courses navigation destination, exposed as the shared COURSES constant with route
 * "Courses".
 */
package app.navigation3;

public final class CoursesDestination extends Destination {
    public static final CoursesDestination COURSES = new CoursesDestination("Courses");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursesDestination)) {
            return false;
        }
        // Any two CoursesDestination objects are equal even with different routes, which agrees
        // with the fixed hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1764661305;
    }

    @Override
    public final String toString() {
        return "Courses";
    }

    public CoursesDestination(String route) {
        super(route);
    }
}
