/*
 * Teams mode of the RalreNo screen state, with value equality over its list of team row states.
 * equals and hashCode both delegate to the list, so equal rows in the same order give equal modes
 * with equal hashes. toString wraps the list as "Teams(teamRowStateList=...)".
 */
package app.ralreno.ui;

import hashing.HashCombiner;
import java.util.ArrayList;

public final class TeamsState implements RalreNoScreenState.Mode {
    public final ArrayList teamRowStateList;

    public TeamsState(ArrayList teamRowStateList) {
        this.teamRowStateList = teamRowStateList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and any other Mode, including a SinglesState holding the same
        // list.
        if (!(obj instanceof TeamsState)) {
            return false;
        }
        // ArrayList equality compares element by element in order, so reordered team rows make the
        // states unequal.
        return this.teamRowStateList.equals(((TeamsState) obj).teamRowStateList);
    }

    @Override
    public int hashCode() {
        return this.teamRowStateList.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.wrap("Teams(teamRowStateList=", ")", this.teamRowStateList);
    }
}
