/*
 * Route key for the throws screen. It is shared as INSTANCE and labelled "Throws Screen" in
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class ThrowsScreen extends RouteKey {
    public static final ThrowsScreen INSTANCE = new ThrowsScreen("Throws Screen");

    /**
     * All ThrowsScreen objects are equal, whatever label they were built with.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ThrowsScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -1508342632;
    }

    public final String toString() {
        return "ThrowsScreen";
    }

    public ThrowsScreen(String str) {
        super(str);
    }
}
