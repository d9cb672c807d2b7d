/*
 * Holds the select-leaderboard screen state: a list of player record states, a list of course
 * layout states and a back-to-tour flag. Equality, hashing and printing cover all three fields, so
 * two states match only when both lists and the flag match.
 */
package app.leaderboard3;

import hashing.HashCombiner;
import java.util.ArrayList;
import text.AppendUtils;

public final class SelectLeaderboardScreenState {

    public final ArrayList playerRecordStates;
    public final ArrayList courseLayoutStates;
    public final boolean showBackToTour;

    public SelectLeaderboardScreenState(ArrayList playerRecordStates, ArrayList courseLayoutStates, boolean showBackToTour) {
        this.playerRecordStates = playerRecordStates;
        this.courseLayoutStates = courseLayoutStates;
        this.showBackToTour = showBackToTour;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectLeaderboardScreenState) {
                SelectLeaderboardScreenState selectLeaderboardScreenState = (SelectLeaderboardScreenState) obj;
                // ArrayList.equals compares elements in order, so the same states in a different
                // order count as different.
                if (this.playerRecordStates.equals(selectLeaderboardScreenState.playerRecordStates) && this.courseLayoutStates.equals(selectLeaderboardScreenState.courseLayoutStates) && this.showBackToTour == selectLeaderboardScreenState.showBackToTour) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is seeded with the player list hash times 31, combined with the course list
        // through a multiplier of 31, and then the flag's hash is added.
        return Boolean.hashCode(this.showBackToTour) + HashCombiner.combineListHash(this.courseLayoutStates, this.playerRecordStates.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelectLeaderboardScreenState(playerRecordStates=");
        sb.append(this.playerRecordStates);
        sb.append(", courseLayoutStates=");
        sb.append(this.courseLayoutStates);
        sb.append(", showBackToTour=");
        // The flag and the closing parenthesis are appended in one step to finish the text.
        return AppendUtils.appendAndClose(sb, this.showBackToTour, ")");
    }
}
