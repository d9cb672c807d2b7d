/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Mark Course Review Helpful". Its equality
 * and hash code rest on the class only.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class OnMarkCourseReviewHelpful extends RouteKey {
    public static final OnMarkCourseReviewHelpful INSTANCE = new OnMarkCourseReviewHelpful("Mark Course Review Helpful");

    public OnMarkCourseReviewHelpful(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMarkCourseReviewHelpful)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1941071411;
    }

    /**
     * Returns the class name, which differs from the label: it keeps the "On" prefix that the
     * label lacks.
     */
    @Override
    public final String toString() {
        return "OnMarkCourseReviewHelpful";
    }
}
