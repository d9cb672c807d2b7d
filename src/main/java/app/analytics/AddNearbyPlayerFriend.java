/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Nearby Player Friend". Equality is by
 * class only, so any instance matches INSTANCE and hashes the same.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddNearbyPlayerFriend extends RouteKey {
    public static final AddNearbyPlayerFriend INSTANCE = new AddNearbyPlayerFriend("Add Nearby Player Friend");

    public AddNearbyPlayerFriend(String str) {
        super(str);
    }

    /**
     * Null and other types give false; two instances built with different labels still give true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddNearbyPlayerFriend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1731848747;
    }

    @Override
    public final String toString() {
        return "AddNearbyPlayerFriend";
    }
}
