/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Places". Every ViewPlaces equals
 * INSTANCE and shares its hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewPlaces extends RouteKey {
    public static final ViewPlaces INSTANCE = new ViewPlaces("View Places");

    public ViewPlaces(String str) {
        super(str);
    }

    /**
     * False for null or another class; true for any ViewPlaces, whatever its label.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPlaces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1991659845;
    }

    @Override
    public final String toString() {
        return "ViewPlaces";
    }
}
