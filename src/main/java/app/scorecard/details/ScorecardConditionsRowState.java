/*
 * Value holder for a row of condition states. equals and hashCode delegate to the list, so two
 * rows match when their lists hold equal elements in the same order, and a null list makes both
 * throw. The list is stored as passed, so later changes to it change equality and hash. toString
 * goes through HashCombiner.wrap with a prefix and a closing parenthesis.
 */
package app.scorecard.details;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class ScorecardConditionsRowState {
    public final ArrayList conditionStates;

    public ScorecardConditionsRowState(ArrayList conditionStates) {
        this.conditionStates = conditionStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScorecardConditionsRowState) {
            ScorecardConditionsRowState scorecardConditionsRowState = (ScorecardConditionsRowState) obj;
            if (this.conditionStates.equals(scorecardConditionsRowState.conditionStates)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.conditionStates.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap("ScorecardConditionsRowState(conditionStates=", ")", this.conditionStates);
    }
}
