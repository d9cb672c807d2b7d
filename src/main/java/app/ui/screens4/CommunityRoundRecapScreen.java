/*
 * Route key for the community round recap screen. The shared INSTANCE passes the label "Community
 * Round Recap Screen" to RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CommunityRoundRecapScreen extends RouteKey {
    public static final CommunityRoundRecapScreen INSTANCE = new CommunityRoundRecapScreen("Community Round Recap Screen");

    /**
     * Any instance of this class counts as equal, which matches the fixed constant that hashCode
     * returns.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CommunityRoundRecapScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1367829639;
    }

    public final String toString() {
        return "CommunityRoundRecapScreen";
    }

    public CommunityRoundRecapScreen(String str) {
        super(str);
    }
}
