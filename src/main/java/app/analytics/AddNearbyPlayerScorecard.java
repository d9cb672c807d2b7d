/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Nearby Player Scorecard". All instances
 * are equal to one another and return one fixed hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddNearbyPlayerScorecard extends RouteKey {
    public static final AddNearbyPlayerScorecard INSTANCE = new AddNearbyPlayerScorecard("Add Nearby Player Scorecard");

    public AddNearbyPlayerScorecard(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddNearbyPlayerScorecard)) {
            return false;
        }
        return true;
    }

    /**
     * Returning a constant is consistent with equals, since every instance of the class is equal
     * to every other.
     */
    @Override
    public final int hashCode() {
        return 935671307;
    }

    @Override
    public final String toString() {
        return "AddNearbyPlayerScorecard";
    }
}
