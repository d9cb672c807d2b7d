/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Report Community Post". Equality and hashing
 * ignore the label and depend only on the class.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ReportCommunityPost extends RouteKey {
    public static final ReportCommunityPost INSTANCE = new ReportCommunityPost("Report Community Post");

    public ReportCommunityPost(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCommunityPost)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value agrees with equals, because all ReportCommunityPost instances are equal.
     */
    @Override
    public final int hashCode() {
        return -1864616149;
    }

    @Override
    public final String toString() {
        return "ReportCommunityPost";
    }
}
