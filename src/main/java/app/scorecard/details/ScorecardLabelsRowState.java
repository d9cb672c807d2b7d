/*
 * Value holder for a row's label list. equals and hashCode defer to the list, so rows with equal
 * elements in the same order match and hash alike, and a null list makes both throw. toString
 * builds its text through HashCombiner.wrap.
 */
package app.scorecard.details;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class ScorecardLabelsRowState {
    public final ArrayList labels;

    public ScorecardLabelsRowState(ArrayList labels) {
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScorecardLabelsRowState) {
            ScorecardLabelsRowState scorecardLabelsRowState = (ScorecardLabelsRowState) obj;
            if (this.labels.equals(scorecardLabelsRowState.labels)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.labels.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap("ScorecardLabelsRowState(labels=", ")", this.labels);
    }
}
