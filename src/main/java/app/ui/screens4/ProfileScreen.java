/*
 * Route key for the profile screen. It is created once as INSTANCE with the label "Profile
 * Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class ProfileScreen extends RouteKey {
    public static final ProfileScreen INSTANCE = new ProfileScreen("Profile Screen");

    /**
     * Any ProfileScreen instance equals any other, because only the class is checked.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ProfileScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 63452118;
    }

    public final String toString() {
        return "ProfileScreen";
    }

    public ProfileScreen(String str) {
        super(str);
    }
}
