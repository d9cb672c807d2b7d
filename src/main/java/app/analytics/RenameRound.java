/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Rename Round". Equality is by class alone,
 * so every instance matches INSTANCE.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class RenameRound extends RouteKey {
    public static final RenameRound INSTANCE = new RenameRound("Rename Round");

    public RenameRound(String str) {
        super(str);
    }

    /**
     * Null and non-RenameRound objects give false; every RenameRound gives true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameRound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1248411962;
    }

    @Override
    public final String toString() {
        return "RenameRound";
    }
}
