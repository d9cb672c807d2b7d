/*
 * Singles mode of the RalreNo screen state, with value equality over its list of player row
 * states. equals and hashCode both delegate to the list, so two modes with equal rows in the same
 * order compare equal and hash alike. toString wraps the list between a
 * "Singles(playerRowStateList=" prefix and a ")" suffix.
 */
package app.ralreno.ui;

import hashing.HashCombiner;
import java.util.ArrayList;

public final class SinglesState implements RalreNoScreenState.Mode {
    public final ArrayList playerRowStateList;

    public SinglesState(ArrayList playerRowStateList) {
        this.playerRowStateList = playerRowStateList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and any other Mode, including TeamsState with identical rows.
        if (!(obj instanceof SinglesState)) {
            return false;
        }
        // ArrayList equality compares element by element in order, so the same rows in a different
        // order are not equal.
        return this.playerRowStateList.equals(((SinglesState) obj).playerRowStateList);
    }

    @Override
    public int hashCode() {
        return this.playerRowStateList.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.wrap("Singles(playerRowStateList=", ")", this.playerRowStateList);
    }
}
