/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View My Course Stats". Equality rests on the
 * class alone, and the hash code is fixed.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewMyCourseStats extends RouteKey {
    public static final ViewMyCourseStats INSTANCE = new ViewMyCourseStats("View My Course Stats");

    public ViewMyCourseStats(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewMyCourseStats)) {
            return false;
        }
        return true;
    }

    /**
     * The fixed value keeps hashing consistent with equals, because every ViewMyCourseStats is
     * equal to every other.
     */
    @Override
    public final int hashCode() {
        return -89738583;
    }

    @Override
    public final String toString() {
        return "ViewMyCourseStats";
    }
}
