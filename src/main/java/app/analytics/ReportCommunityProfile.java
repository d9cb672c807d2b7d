/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Report Community Profile". Every instance of
 * the class equals every other and returns one hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ReportCommunityProfile extends RouteKey {
    public static final ReportCommunityProfile INSTANCE = new ReportCommunityProfile("Report Community Profile");

    public ReportCommunityProfile(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCommunityProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1885775042;
    }

    /**
     * Returns the class name, not the "Report Community Profile" label stored through the
     * constructor.
     */
    @Override
    public final String toString() {
        return "ReportCommunityProfile";
    }
}
