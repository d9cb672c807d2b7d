/*
 * Immutable value holding a celebration count; equals, hashCode and toString all derive from that
 * one int.
 */
package app.scorecard.labels;

import formatting.StringUtils;

public final class ScorecardCelebrationCountLabelState {
    public final int numCelebrations;

    public ScorecardCelebrationCountLabelState(int numCelebrations) {
        this.numCelebrations = numCelebrations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardCelebrationCountLabelState)) {
            return false;
        }
        return this.numCelebrations == ((ScorecardCelebrationCountLabelState) obj).numCelebrations;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 3 hashes to 3.
        return Integer.hashCode(this.numCelebrations);
    }

    public final String toString() {
        int count = this.numCelebrations;
        // The text is built by StringUtils.joinInt from the count, a label prefix and ")".
        return StringUtils.joinInt(count, "ScorecardCelebrationCountLabelState(numCelebrations=", ")");
    }
}
