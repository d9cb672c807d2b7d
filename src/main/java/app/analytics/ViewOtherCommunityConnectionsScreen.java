/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Other Community Connections Screen".
 * Any instance of the class equals INSTANCE and returns the same hash code, so the label never
 * affects comparisons.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewOtherCommunityConnectionsScreen extends RouteKey {
    public static final ViewOtherCommunityConnectionsScreen INSTANCE = new ViewOtherCommunityConnectionsScreen("View Other Community Connections Screen");

    public ViewOtherCommunityConnectionsScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewOtherCommunityConnectionsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1469153063;
    }

    /**
     * Returns the class name, not the "View Other Community Connections Screen" label.
     */
    @Override
    public final String toString() {
        return "ViewOtherCommunityConnectionsScreen";
    }
}
