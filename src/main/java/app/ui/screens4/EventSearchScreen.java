/*
 * Route key for the event search screen. Its one INSTANCE is labelled "Event Search Screen"
 * through RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class EventSearchScreen extends RouteKey {
    public static final EventSearchScreen INSTANCE = new EventSearchScreen("Event Search Screen");

    /**
     * Equality checks only the class, so every EventSearchScreen equals INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EventSearchScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1246260175;
    }

    public final String toString() {
        return "EventSearchScreen";
    }

    public EventSearchScreen(String str) {
        super(str);
    }
}
