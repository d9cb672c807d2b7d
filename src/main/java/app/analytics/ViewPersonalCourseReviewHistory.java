/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Personal Course Review History".
 * Equality and hashing look only at the class and ignore the label.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewPersonalCourseReviewHistory extends RouteKey {
    public static final ViewPersonalCourseReviewHistory INSTANCE = new ViewPersonalCourseReviewHistory("View Personal Course Review History");

    /**
     * The label goes unchanged to RouteKey. Equals and hashCode here never read it, so instances
     * with different labels still match.
     */
    public ViewPersonalCourseReviewHistory(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPersonalCourseReviewHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 872899666;
    }

    @Override
    public final String toString() {
        return "ViewPersonalCourseReviewHistory";
    }
}
