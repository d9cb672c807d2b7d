/*
 * Route key for the select layout screen. Its single INSTANCE carries the label "Select Layout
 * Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class SelectLayoutScreen extends RouteKey {
    public static final SelectLayoutScreen INSTANCE = new SelectLayoutScreen("Select Layout Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SelectLayoutScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 29852561;
    }

    /**
     * Returns the class name rather than the spaced label held by RouteKey.
     */
    public final String toString() {
        return "SelectLayoutScreen";
    }

    public SelectLayoutScreen(String str) {
        super(str);
    }
}
