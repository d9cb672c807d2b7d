/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Disc". Its equality and hash code depend
 * on the class alone.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddDisc extends RouteKey {
    public static final AddDisc INSTANCE = new AddDisc("Add Disc");

    public AddDisc(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddDisc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 139098796;
    }

    /**
     * Returns the class name, not the "Add Disc" label passed to the constructor.
     */
    @Override
    public final String toString() {
        return "AddDisc";
    }
}
