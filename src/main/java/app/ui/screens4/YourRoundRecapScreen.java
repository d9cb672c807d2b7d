/*
 * Route key for the your-round recap screen. INSTANCE passes the label "Your Round Recap Screen"
 * to RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class YourRoundRecapScreen extends RouteKey {
    public static final YourRoundRecapScreen INSTANCE = new YourRoundRecapScreen("Your Round Recap Screen");

    /**
     * Equal only to YourRoundRecapScreen objects, never to CommunityRoundRecapScreen.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof YourRoundRecapScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1069834863;
    }

    public final String toString() {
        return "YourRoundRecapScreen";
    }

    public YourRoundRecapScreen(String str) {
        super(str);
    }
}
