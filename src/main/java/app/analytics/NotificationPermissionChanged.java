/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Notification Permission Changed". Every
 * NotificationPermissionChanged equals every other and returns the same hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class NotificationPermissionChanged extends RouteKey {
    public static final NotificationPermissionChanged INSTANCE = new NotificationPermissionChanged("Notification Permission Changed");

    public NotificationPermissionChanged(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPermissionChanged)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps hashing consistent with equals, which treats all instances as one, so
     * hash-based sets hold at most one of them.
     */
    @Override
    public final int hashCode() {
        return 1188232336;
    }

    @Override
    public final String toString() {
        return "NotificationPermissionChanged";
    }
}
