/*
 * Immutable dialog state holding the list of share row states, with value equality. equals and
 * hashCode delegate to the list, so states with equal rows in the same order are interchangeable
 * as keys. toString shows the list inside "ScorecardShareDialogState(shareRowStates=...)".
 */
package app.ui.dialogs;

import hashing.HashCombiner;
import java.util.ArrayList;

public final class ScorecardShareDialogState {
    public final ArrayList shareRowStates;

    public ScorecardShareDialogState(ArrayList shareRowStates) {
        this.shareRowStates = shareRowStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardShareDialogState)) {
            return false;
        }
        // Equality is order-sensitive, because ArrayList compares element by element in sequence.
        return this.shareRowStates.equals(((ScorecardShareDialogState) obj).shareRowStates);
    }

    @Override
    public int hashCode() {
        return this.shareRowStates.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.wrap("ScorecardShareDialogState(shareRowStates=", ")", this.shareRowStates);
    }
}
