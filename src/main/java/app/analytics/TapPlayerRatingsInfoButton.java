/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Player Ratings Info Button". Every
 * instance compares equal to every other and returns one fixed hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapPlayerRatingsInfoButton extends RouteKey {
    public static final TapPlayerRatingsInfoButton INSTANCE = new TapPlayerRatingsInfoButton("Tap Player Ratings Info Button");

    public TapPlayerRatingsInfoButton(String str) {
        super(str);
    }

    /**
     * False for null or another class; true for any TapPlayerRatingsInfoButton, regardless of its
     * label.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapPlayerRatingsInfoButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 569987068;
    }

    @Override
    public final String toString() {
        return "TapPlayerRatingsInfoButton";
    }
}
