/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Local Player". Every AddLocalPlayer
 * compares equal to every other, so the label never affects equals or hashCode.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddLocalPlayer extends RouteKey {
    public static final AddLocalPlayer INSTANCE = new AddLocalPlayer("Add Local Player");

    /**
     * The label goes unchanged to the RouteKey constructor, and this class reads it nowhere else.
     */
    public AddLocalPlayer(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddLocalPlayer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 935060789;
    }

    @Override
    public final String toString() {
        return "AddLocalPlayer";
    }
}
