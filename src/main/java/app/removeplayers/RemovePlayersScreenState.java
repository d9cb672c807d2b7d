/*
 * Immutable screen state holding the list of row states. Equality and hash depend only on that
 * list, so two states match when their lists hold equal elements in the same order.
 */
package app.removeplayers;

import java.util.ArrayList;

import hashing.HashCombiner;

public final class RemovePlayersScreenState {
    public final ArrayList rowStates;

    public RemovePlayersScreenState(ArrayList arrayList) {
        this.rowStates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovePlayersScreenState)) {
            return false;
        }
        return this.rowStates.equals(((RemovePlayersScreenState) obj).rowStates);
    }

    @Override
    public final int hashCode() {
        return this.rowStates.hashCode();
    }

    @Override
    public final String toString() {
        // HashCombiner.wrap takes the prefix, then the suffix, then the list, in that order.
        return HashCombiner.wrap("RemovePlayersScreenState(rowStates=", ")", this.rowStates);
    }
}
