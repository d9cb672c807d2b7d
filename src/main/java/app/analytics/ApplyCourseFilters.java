/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Apply Course Filters". Equality is decided
 * by class alone, and the hash code is a fixed constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ApplyCourseFilters extends RouteKey {
    public static final ApplyCourseFilters INSTANCE = new ApplyCourseFilters("Apply Course Filters");

    public ApplyCourseFilters(String str) {
        super(str);
    }

    /**
     * False for null or another class; true for any ApplyCourseFilters, including ones with a
     * different label.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyCourseFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1550633980;
    }

    @Override
    public final String toString() {
        return "ApplyCourseFilters";
    }
}
