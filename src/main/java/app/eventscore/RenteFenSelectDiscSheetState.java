/*
 * Value holder for a list whose equals and hashCode both come wholly from that list's contents.
 * Two instances holding equal lists therefore compare equal and hash alike.
 */
package app.eventscore;

import java.util.ArrayList;
import hashing.HashCombiner;

public final class RenteFenSelectDiscSheetState {
    /**
     * Stored as passed, not copied. Later changes to the caller's list change the results of
     * equals and hashCode.
     */
    public final ArrayList discList;

    public RenteFenSelectDiscSheetState(ArrayList arrayList) {
        this.discList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RenteFenSelectDiscSheetState)
                && this.discList.equals(((RenteFenSelectDiscSheetState) obj).discList);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.discList.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap(
            "RenteFenSelectDiscBottomSheetState(discList=",
            ")",
            this.discList);
    }
}
