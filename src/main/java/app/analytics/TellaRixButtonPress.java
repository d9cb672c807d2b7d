/*
 * A RouteKey event class whose instances all compare equal, share one hash and print the class
 * name. INSTANCE is the shared instance.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TellaRixButtonPress extends RouteKey {
    public static final TellaRixButtonPress INSTANCE = new TellaRixButtonPress("Bushnell Disc Jockey Button Press");

    public TellaRixButtonPress(String str) {
        super(str);
    }

    /**
     * Any two instances are equal; the string handed to super is not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TellaRixButtonPress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is fixed, so all instances, which equals treats as equal, share this one hash.
        return 1413525034;
    }

    @Override
    public final String toString() {
        // Returns the class name, not the string passed to super.
        return "TellaRixButtonPress";
    }
}
