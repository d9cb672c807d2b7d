/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Accept Follower Request". Equality depends
 * only on the class, so every AcceptFollowerRequest equals INSTANCE and has the same hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AcceptFollowerRequest extends RouteKey {
    public static final AcceptFollowerRequest INSTANCE = new AcceptFollowerRequest("Accept Follower Request");

    public AcceptFollowerRequest(String str) {
        super(str);
    }

    /**
     * A null or an object of another class returns false. The label given to the constructor is
     * never compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptFollowerRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1993111361;
    }

    @Override
    public final String toString() {
        return "AcceptFollowerRequest";
    }
}
