/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap My Event Registration". Every instance
 * equals INSTANCE and returns the same hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapMyEventRegistration extends RouteKey {
    public static final TapMyEventRegistration INSTANCE = new TapMyEventRegistration("Tap My Event Registration");

    public TapMyEventRegistration(String str) {
        super(str);
    }

    /**
     * Null or another type returns false. Any TapMyEventRegistration returns true, even with a
     * different label.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapMyEventRegistration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -287293458;
    }

    @Override
    public final String toString() {
        return "TapMyEventRegistration";
    }
}
