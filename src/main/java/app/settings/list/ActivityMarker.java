/*
 * Marker value with a shared INSTANCE; any two ActivityMarker objects compare equal, share one
 * hash code and print as "Activity".
 */
package app.settings.list;

import app.ui3.UiHelpers;

public final class ActivityMarker extends UiHelpers {
    public static final ActivityMarker INSTANCE = new ActivityMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, because every instance equals
        // every other.
        return -2085148331;
    }

    @Override
    public final String toString() {
        return "Activity";
    }

    public ActivityMarker() {
        super();
    }
}
