/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Read Course Reviews". Any ReadCourseReviews
 * object equals INSTANCE and shares its hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ReadCourseReviews extends RouteKey {
    public static final ReadCourseReviews INSTANCE = new ReadCourseReviews("Read Course Reviews");

    /**
     * The label goes unchanged to RouteKey. Nothing in this class compares or returns it.
     */
    public ReadCourseReviews(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadCourseReviews)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 462366432;
    }

    @Override
    public final String toString() {
        return "ReadCourseReviews";
    }
}
