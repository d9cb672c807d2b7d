/*
 * Route key for the home screen. It is created once as INSTANCE with the label "Home Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class HomeScreen extends RouteKey {
    public static final HomeScreen INSTANCE = new HomeScreen("Home Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HomeScreen;
        }
        return true;
    }

    /**
     * A constant hash, so all HomeScreen objects land in the same hash bucket.
     */
    public final int hashCode() {
        return 1949000042;
    }

    public final String toString() {
        return "HomeScreen";
    }

    public HomeScreen(String str) {
        super(str);
    }
}
