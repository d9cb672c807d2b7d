/*
 * Route key whose single INSTANCE carries the label "Measure Throw Screen" into RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class RenteFenScreen extends RouteKey {
    public static final RenteFenScreen INSTANCE = new RenteFenScreen("Measure Throw Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RenteFenScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -2017583373;
    }

    /**
     * toString gives the class name, which differs from the label passed to the constructor.
     */
    public final String toString() {
        return "RenteFenScreen";
    }

    public RenteFenScreen(String str) {
        super(str);
    }
}
