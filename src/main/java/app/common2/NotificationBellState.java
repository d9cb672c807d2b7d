/*
 * Value holder for a single count whose equality, hash code and text form all depend on that one
 * int alone.
 */
package app.common2;

import formatting.StringUtils;

/**
 * State of the notification bell.
 */
public final class NotificationBellState {
    /** The number of unseen notifications. */
    public final int unseenCount;

    public NotificationBellState(int unseenCount) {
        this.unseenCount = unseenCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationBellState)) {
            return false;
        }
        NotificationBellState state = (NotificationBellState) other;
        // Two instances are equal exactly when their counts match; the class is final, so no
        // subclass can break symmetry.
        return unseenCount == state.unseenCount;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal counts yield equal hashes.
        return Integer.hashCode(unseenCount);
    }

    @Override
    public final String toString() {
        return StringUtils.joinInt(unseenCount, "NotificationBellState(unseenCount=", ")");
    }
}
