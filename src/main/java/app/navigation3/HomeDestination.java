/*
 * Defines the Home navigation destination, exposed as the shared HOME constant with route "Home".
 */
package app.navigation3;

public final class HomeDestination extends Destination {
    public static final HomeDestination HOME = new HomeDestination("Home");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDestination)) {
            return false;
        }
        // Equality ignores the route and depends only on the class, matching the fixed hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return 464435198;
    }

    @Override
    public final String toString() {
        return "Home";
    }

    public HomeDestination(String route) {
        super(route);
    }
}
