/*
 * Defines the Profile navigation destination; the shared PROFILE constant uses route "You", while
 * toString always reports "Profile".
 */
package app.navigation3;

public final class ProfileDestination extends Destination {
    public static final ProfileDestination PROFILE = new ProfileDestination("You");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDestination)) {
            return false;
        }
        // Any ProfileDestination equals any other regardless of route, matching the fixed
        // hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 497286698;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    public ProfileDestination(String route) {
        super(route);
    }
}
