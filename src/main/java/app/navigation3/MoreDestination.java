package app.navigation3;

/**
 * The navigation bar's More tab. Like the other tabs, any two instances are equal.
 */
public final class MoreDestination extends Destination {
    public static final MoreDestination MORE = new MoreDestination("More");

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof MoreDestination;
    }

    @Override
    public final int hashCode() {
        return "More".hashCode();
    }

    @Override
    public final String toString() {
        return "More";
    }

    public MoreDestination(String route) {
        super(route);
    }
}
