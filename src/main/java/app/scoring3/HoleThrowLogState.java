/*
 * Holds the list of throw log items for a hole, along with the icon kinds a throw can show.
 * Equality, hash and text form delegate to the list, so two states are equal only when their lists
 * hold equal items in the same order.
 */
package app.scoring3;

import java.util.ArrayList;

public final class HoleThrowLogState {
    /** The icon a throw of the log shows. */
    public enum ThrowIconType { OBIcon, PIApproach, ParkIcon, BinIcon, TeeIcon, GreenIcon, ThrowDistanceIcon }

    public final ArrayList items;

    public HoleThrowLogState(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HoleThrowLogState) && this.items.equals(((HoleThrowLogState) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "HoleThrowLogState(items=" + this.items + ")";
    }
}
