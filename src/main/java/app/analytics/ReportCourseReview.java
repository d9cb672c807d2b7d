/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Report Course Review". Equality rests on the
 * class alone, and the hash code is a fixed constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ReportCourseReview extends RouteKey {
    public static final ReportCourseReview INSTANCE = new ReportCourseReview("Report Course Review");

    /**
     * The label is forwarded unchanged to RouteKey. Equals and hashCode here never look at it.
     */
    public ReportCourseReview(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCourseReview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -508951535;
    }

    @Override
    public final String toString() {
        return "ReportCourseReview";
    }
}
