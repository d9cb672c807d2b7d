/*
 * Route key whose INSTANCE passes the label "Event Player Check In Screen" to RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class EventMelleNoScreen extends RouteKey {
    public static final EventMelleNoScreen INSTANCE = new EventMelleNoScreen("Event Player Check In Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EventMelleNoScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1682401725;
    }

    /**
     * toString returns the class name, which differs from the label this route carries.
     */
    public final String toString() {
        return "EventMelleNoScreen";
    }

    public EventMelleNoScreen(String str) {
        super(str);
    }
}
