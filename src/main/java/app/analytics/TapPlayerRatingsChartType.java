/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Player Ratings Chart Type". Equality and
 * hashing ignore the label and depend only on the class.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapPlayerRatingsChartType extends RouteKey {
    public static final TapPlayerRatingsChartType INSTANCE = new TapPlayerRatingsChartType("Tap Player Ratings Chart Type");

    /**
     * The label goes unchanged to RouteKey. Equals and hashCode in this class never read it.
     */
    public TapPlayerRatingsChartType(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapPlayerRatingsChartType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1821971908;
    }

    @Override
    public final String toString() {
        return "TapPlayerRatingsChartType";
    }
}
