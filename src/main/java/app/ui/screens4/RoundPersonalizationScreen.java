/*
 * Route key for the round personalization screen. The shared INSTANCE is labelled "Round
 * Personalization Screen" via RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class RoundPersonalizationScreen extends RouteKey {
    public static final RoundPersonalizationScreen INSTANCE = new RoundPersonalizationScreen("Round Personalization Screen");

    /**
     * Equality by class alone, so even a separately constructed object equals INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RoundPersonalizationScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -735764479;
    }

    public final String toString() {
        return "RoundPersonalizationScreen";
    }

    public RoundPersonalizationScreen(String str) {
        super(str);
    }
}
