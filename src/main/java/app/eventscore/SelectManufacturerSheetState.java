/*
 * Value holder for a manufacturers list whose equals and hashCode both come from the list. Equal
 * lists give equal instances with matching hash codes, and the list is kept as passed rather than
 * copied.
 */
package app.eventscore;

import java.util.ArrayList;
import hashing.HashCombiner;

public final class SelectManufacturerSheetState {
    public final ArrayList manufacturers;

    public SelectManufacturerSheetState(ArrayList arrayList) {
        this.manufacturers = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectManufacturerSheetState)
                && this.manufacturers.equals(((SelectManufacturerSheetState) obj).manufacturers);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.manufacturers.hashCode();
    }

    @Override
    public final String toString() {
        // The label passed names SelectManufacturerBottomSheetState, so the output shows that name
        // rather than the class name.
        return HashCombiner.wrap(
            "SelectManufacturerBottomSheetState(manufacturers=",
            ")",
            this.manufacturers);
    }
}
