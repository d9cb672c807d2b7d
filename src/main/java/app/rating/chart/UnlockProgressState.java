/*
 * Immutable value holding the count of rated rounds. Equality and hashing depend only on that
 * count.
 */
package app.rating.chart;

import ui.UiHelpers;

import formatting.StringUtils;

public final class UnlockProgressState extends UiHelpers {
    public final int ratedRoundCount;

    public UnlockProgressState(int ratedRoundCount) {
        this.ratedRoundCount = ratedRoundCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlockProgressState)) {
            return false;
        }
        return this.ratedRoundCount == ((UnlockProgressState) other).ratedRoundCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3.
        return Integer.hashCode(this.ratedRoundCount);
    }

    public final String toString() {
        // Hands text building to StringUtils.joinInt, passing the count, a prefix and a suffix.
        return StringUtils.joinInt(this.ratedRoundCount, "UnlockProgres(ratedRoundCount=", ")");
    }
}
