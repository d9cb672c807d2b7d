/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Account Player". Any two
 * AddAccountPlayer objects compare equal and share one hash code, whatever label they carry.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddAccountPlayer extends RouteKey {
    public static final AddAccountPlayer INSTANCE = new AddAccountPlayer("Add Account Player");

    public AddAccountPlayer(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddAccountPlayer)) {
            return false;
        }
        return true;
    }

    /**
     * The fixed constant keeps hashing consistent with equals, because all instances compare
     * equal.
     */
    @Override
    public final int hashCode() {
        return -458729417;
    }

    @Override
    public final String toString() {
        return "AddAccountPlayer";
    }
}
