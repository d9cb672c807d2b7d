/*
 * An immutable value for a scores section header, made of a distance flag and a list of names.
 * Equality and hashing use both fields.
 */
package app.scorecard.rows;

import java.util.ArrayList;

public final class ScoresSectionHeaderState {
    public final boolean showDistance;
    public final ArrayList names;

    /**
     * The constructor takes the list first and the flag second, the reverse of the field and
     * toString order.
     */
    public ScoresSectionHeaderState(ArrayList arrayList, boolean z) {
        this.showDistance = z;
        this.names = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoresSectionHeaderState)) {
            return false;
        }
        ScoresSectionHeaderState scoresSectionHeaderState = (ScoresSectionHeaderState) obj;
        // Flags are compared first, so the list comparison only runs when they match.
        return this.showDistance == scoresSectionHeaderState.showDistance && this.names.equals(scoresSectionHeaderState.names);
    }

    @Override
    public final int hashCode() {
        // Flag hash × 31 + list hash. For example, false with an empty list gives 1237 × 31 + 1 =
        // 38348.
        return this.names.hashCode() + (Boolean.hashCode(this.showDistance) * 31);
    }

    @Override
    public final String toString() {
        return "ScoresSectionHeaderState(showDistance=" + this.showDistance + ", names=" + this.names + ")";
    }
}
