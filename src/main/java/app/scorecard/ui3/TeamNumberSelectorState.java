/*
 * Holds an immutable team count and whether the minus and plus buttons are enabled. Equals,
 * hashCode and toString are built from those three fields, so two states with equal fields compare
 * equal.
 */
package app.scorecard.ui3;

import hashing.HashCombiner;
import text.AppendUtils;

public final class TeamNumberSelectorState {
    public final int teamCount;
    public final boolean isMinusButtonEnabled;
    public final boolean isPlusButtonEnabled;

    public TeamNumberSelectorState(int teamCount, boolean isMinusButtonEnabled, boolean isPlusButtonEnabled) {
        this.teamCount = teamCount;
        this.isMinusButtonEnabled = isMinusButtonEnabled;
        this.isPlusButtonEnabled = isPlusButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamNumberSelectorState)) {
            return false;
        }
        TeamNumberSelectorState teamNumberSelectorState = (TeamNumberSelectorState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.teamCount != teamNumberSelectorState.teamCount || this.isMinusButtonEnabled != teamNumberSelectorState.isMinusButtonEnabled) {
            return false;
        }
        return this.isPlusButtonEnabled == teamNumberSelectorState.isPlusButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Only the three fields compared in equals feed the hash: the count is scaled by 31 and
        // combined with the minus flag, then the plus flag's hash is added.
        return Boolean.hashCode(this.isPlusButtonEnabled) + HashCombiner.hashBoolean(Integer.hashCode(this.teamCount) * 31, 31, this.isMinusButtonEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamNumberSelectorState(teamCount=");
        sb.append(this.teamCount);
        sb.append(", isMinusButtonEnabled=");
        sb.append(this.isMinusButtonEnabled);
        sb.append(", isPlusButtonEnabled=");
        return AppendUtils.appendAndClose(sb, this.isPlusButtonEnabled, ")");
    }
}
