/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Player Ratings Tour Prompt". Equality
 * depends on the class alone, and hashCode always returns the same constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class PlayerRatingsTourPrompt extends RouteKey {
    public static final PlayerRatingsTourPrompt INSTANCE = new PlayerRatingsTourPrompt("Player Ratings Tour Prompt");

    public PlayerRatingsTourPrompt(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerRatingsTourPrompt)) {
            return false;
        }
        return true;
    }

    /**
     * The constant is consistent with equals, because every PlayerRatingsTourPrompt compares equal
     * to every other.
     */
    @Override
    public final int hashCode() {
        return -1277181721;
    }

    @Override
    public final String toString() {
        return "PlayerRatingsTourPrompt";
    }
}
