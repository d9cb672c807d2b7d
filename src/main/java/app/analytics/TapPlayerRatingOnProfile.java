/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Player Rating on Profile". Equality is
 * by class alone, and the hash code is a fixed constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapPlayerRatingOnProfile extends RouteKey {
    public static final TapPlayerRatingOnProfile INSTANCE = new TapPlayerRatingOnProfile("Tap Player Rating on Profile");

    public TapPlayerRatingOnProfile(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapPlayerRatingOnProfile)) {
            return false;
        }
        return true;
    }

    /**
     * Returning a constant is consistent with equals, which treats every TapPlayerRatingOnProfile
     * as the same key.
     */
    @Override
    public final int hashCode() {
        return -1540855149;
    }

    @Override
    public final String toString() {
        return "TapPlayerRatingOnProfile";
    }
}
