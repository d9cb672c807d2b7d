/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Apply Course Distance Filters". Any
 * ApplyCourseDistanceFilters equals INSTANCE and shares its hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ApplyCourseDistanceFilters extends RouteKey {
    public static final ApplyCourseDistanceFilters INSTANCE = new ApplyCourseDistanceFilters("Apply Course Distance Filters");

    /**
     * The label is handed unchanged to RouteKey. Equals and hashCode here ignore it, so a new
     * instance with another label still matches INSTANCE.
     */
    public ApplyCourseDistanceFilters(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyCourseDistanceFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -53618361;
    }

    @Override
    public final String toString() {
        return "ApplyCourseDistanceFilters";
    }
}
