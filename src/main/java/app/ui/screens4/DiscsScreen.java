/*
 * Route key for the discs screen. It is shared as INSTANCE and labelled "Discs Screen" in
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class DiscsScreen extends RouteKey {
    public static final DiscsScreen INSTANCE = new DiscsScreen("Discs Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DiscsScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 779747371;
    }

    /**
     * Returns the class name rather than the label given to the constructor.
     */
    public final String toString() {
        return "DiscsScreen";
    }

    public DiscsScreen(String str) {
        super(str);
    }
}
