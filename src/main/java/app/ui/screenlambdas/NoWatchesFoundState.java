/*
 * Stateless screen type shared through INSTANCE; every NoWatchesFoundState equals every other, all
 * share one constant hash, and each prints as "NoWatchesFound".
 */
package app.ui.screenlambdas;


public final class NoWatchesFoundState extends GarminDevicesScreenType {

    public static final NoWatchesFoundState INSTANCE = new NoWatchesFoundState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoWatchesFoundState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1774989451;
    }

    @Override
    public final String toString() {
        return "NoWatchesFound";
    }
}
