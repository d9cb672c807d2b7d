/*
 * Holds one list of row states, and its equality, hashing and text all delegate to that list.
 */
package app.account.gender;

import java.util.ArrayList;

import hashing.HashCombiner;

public final class GenderSelectionState {

    public final ArrayList rowStates;

    public GenderSelectionState(ArrayList arrayList) {
        this.rowStates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the other list equals this one element by element, in order; a null
        // rowStates throws NullPointerException here and in hashCode.
        if ((obj instanceof GenderSelectionState) && this.rowStates.equals(((GenderSelectionState) obj).rowStates)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rowStates.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap("GenderSelectionState(rowStates=", ")", this.rowStates);
    }
}
