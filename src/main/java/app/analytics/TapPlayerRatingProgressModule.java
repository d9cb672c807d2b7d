/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Player Rating Progress Module". Any
 * instance of the class equals INSTANCE and shares its hash code, whatever label it was built
 * with.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapPlayerRatingProgressModule extends RouteKey {
    public static final TapPlayerRatingProgressModule INSTANCE = new TapPlayerRatingProgressModule("Tap Player Rating Progress Module");

    public TapPlayerRatingProgressModule(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapPlayerRatingProgressModule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1560401104;
    }

    /**
     * Returns the class name, not the "Tap Player Rating Progress Module" label.
     */
    @Override
    public final String toString() {
        return "TapPlayerRatingProgressModule";
    }
}
