/*
 * Defines the single route key EVENT_SEARCH, passing "app-event-search" to RouteKey. Every
 * instance equals every other, with a fixed hash to match, and toString gives "EventSearch".
 */
package settings;

import app.course.map2.RouteKey;

public final class EventSearchDestination extends RouteKey {

    public static final EventSearchDestination EVENT_SEARCH = new EventSearchDestination("app-event-search");

    @Override
    public final String toString() {
        return "EventSearch";
    }

    public EventSearchDestination(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventSearchDestination)) {
            return false;
        }
        // Equality ignores the route string passed to the constructor.
        return true;
    }

    public final int hashCode() {
        return -739501968;
    }
}
