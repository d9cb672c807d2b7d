/*
 * Defines the Events navigation destination, exposed as the shared EVENTS constant with route
 * "Events".
 */
package app.navigation3;

public final class EventsDestination extends Destination {
    public static final EventsDestination EVENTS = new EventsDestination("Events");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsDestination)) {
            return false;
        }
        // Any EventsDestination equals any other regardless of route, consistent with the constant
        // hash below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -434022280;
    }

    @Override
    public final String toString() {
        return "Events";
    }

    public EventsDestination(String route) {
        super(route);
    }
}
