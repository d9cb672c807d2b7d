/*
 * Stateless screen type shared through INSTANCE; every LoadingState equals every other, all share
 * one constant hash, and each prints as "Loading".
 */
package app.ui.screenlambdas;


public final class LoadingState extends GarminDevicesScreenType {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -805778313;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
