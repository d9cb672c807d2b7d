/*
 * Pairs a header state with a list of per-column score states, and compares as a value on both.
 */
package app.scorecard.rows;

import java.util.ArrayList;

public final class ScoresSectionState {
    public final ScoresSectionHeaderState headerState;
    public final ArrayList scoreColumnStates;

    public ScoresSectionState(ScoresSectionHeaderState scoresSectionHeaderState, ArrayList arrayList) {
        this.headerState = scoresSectionHeaderState;
        this.scoreColumnStates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // List equality is element by element, so two sections with the same columns in a
        // different order are not equal.
        return (obj instanceof ScoresSectionState) && this.headerState.equals(((ScoresSectionState) obj).headerState) && this.scoreColumnStates.equals(((ScoresSectionState) obj).scoreColumnStates);
    }

    @Override
    public final int hashCode() {
        // Header hash × 31 + column list hash. Both fields are dereferenced, so a null field
        // throws here and in equals.
        return this.scoreColumnStates.hashCode() + (this.headerState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScoresSectionState(headerState=" + this.headerState + ", scoreColumnStates=" + this.scoreColumnStates + ")";
    }
}
