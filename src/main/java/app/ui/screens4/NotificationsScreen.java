/*
 * Route key for the notifications screen. It is kept as one INSTANCE labelled "Notifications
 * Screen" in RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class NotificationsScreen extends RouteKey {
    public static final NotificationsScreen INSTANCE = new NotificationsScreen("Notifications Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NotificationsScreen;
        }
        return true;
    }

    /**
     * The fixed hash agrees with equals, which compares class only.
     */
    public final int hashCode() {
        return -1467414763;
    }

    public final String toString() {
        return "NotificationsScreen";
    }

    public NotificationsScreen(String str) {
        super(str);
    }
}
