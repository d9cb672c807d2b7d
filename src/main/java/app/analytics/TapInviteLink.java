/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Invite Link". Any TapInviteLink equals
 * INSTANCE and shares its fixed hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapInviteLink extends RouteKey {
    public static final TapInviteLink INSTANCE = new TapInviteLink("Tap Invite Link");

    public TapInviteLink(String str) {
        super(str);
    }

    /**
     * False for null or another class; true for every TapInviteLink, whatever its label.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapInviteLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -293104900;
    }

    @Override
    public final String toString() {
        return "TapInviteLink";
    }
}
