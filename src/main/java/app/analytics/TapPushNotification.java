/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Push Notification". Equality depends on
 * the class alone, and the hash code never varies.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapPushNotification extends RouteKey {
    public static final TapPushNotification INSTANCE = new TapPushNotification("Tap Push Notification");

    public TapPushNotification(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapPushNotification)) {
            return false;
        }
        return true;
    }

    /**
     * The constant agrees with equals, since all TapPushNotification instances are equal.
     */
    @Override
    public final int hashCode() {
        return -146392386;
    }

    @Override
    public final String toString() {
        return "TapPushNotification";
    }
}
