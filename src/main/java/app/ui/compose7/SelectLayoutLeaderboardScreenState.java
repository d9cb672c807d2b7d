/*
 * Immutable-reference snapshot of the select-layout leaderboard screen. It holds the course
 * header, three lists of layout row states, and flags for showing inactive layouts, their toggle
 * button and a network error. equals, hashCode and toString all cover the same seven fields, so
 * two snapshots with equal content compare and hash equal.
 */
package app.ui.compose7;

import course.CourseHeaderState;

import text.AppendUtils;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class SelectLayoutLeaderboardScreenState {
    /**
     * Lists are stored by reference, not copied. Mutating one after construction changes this
     * object's equality and hash.
     */
    public final ArrayList activeClassicLayoutRowStates;
    public final ArrayList activeSmartLayoutRowStates;
    public final CourseHeaderState courseHeaderState;
    public final ArrayList inactiveLayoutRowStates;
    public final boolean networkError;
    public final boolean showInactiveLayouts;
    public final boolean showInactiveLayoutsButton;

    /**
     * Parameters are not null-checked. A null header or list makes equals and hashCode throw
     * NullPointerException later.
     */
    public SelectLayoutLeaderboardScreenState(CourseHeaderState courseHeaderState, ArrayList activeSmartLayoutRowStates, ArrayList activeClassicLayoutRowStates, ArrayList inactiveLayoutRowStates, boolean showInactiveLayouts, boolean showInactiveLayoutsButton, boolean networkError) {
        this.courseHeaderState = courseHeaderState;
        this.activeSmartLayoutRowStates = activeSmartLayoutRowStates;
        this.activeClassicLayoutRowStates = activeClassicLayoutRowStates;
        this.inactiveLayoutRowStates = inactiveLayoutRowStates;
        this.showInactiveLayouts = showInactiveLayouts;
        this.showInactiveLayoutsButton = showInactiveLayoutsButton;
        this.networkError = networkError;
    }

    /**
     * The lists are compared with ArrayList.equals, that is, element by element in order. So the
     * same rows in a different order make the states unequal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectLayoutLeaderboardScreenState) {
                SelectLayoutLeaderboardScreenState selectLayoutLeaderboardScreenState = (SelectLayoutLeaderboardScreenState) obj;
                if (this.courseHeaderState.equals(selectLayoutLeaderboardScreenState.courseHeaderState) && this.activeSmartLayoutRowStates.equals(selectLayoutLeaderboardScreenState.activeSmartLayoutRowStates) && this.activeClassicLayoutRowStates.equals(selectLayoutLeaderboardScreenState.activeClassicLayoutRowStates) && this.inactiveLayoutRowStates.equals(selectLayoutLeaderboardScreenState.inactiveLayoutRowStates) && this.showInactiveLayouts == selectLayoutLeaderboardScreenState.showInactiveLayouts && this.showInactiveLayoutsButton == selectLayoutLeaderboardScreenState.showInactiveLayoutsButton && this.networkError == selectLayoutLeaderboardScreenState.networkError) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from courseHeaderState.hashCode() times 31; for example, a header hash of 2 starts at
     * 62. HashCombiner then folds in the smart, classic and inactive list hashes with multiplier
     * 31, then showInactiveLayouts and showInactiveLayoutsButton. Finally it adds
     * Boolean.hashCode(networkError), which is 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.networkError) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineHash(this.inactiveLayoutRowStates.hashCode(), HashCombiner.combineHash(this.activeClassicLayoutRowStates.hashCode(), HashCombiner.combineHash(this.activeSmartLayoutRowStates.hashCode(), this.courseHeaderState.hashCode() * 31, 31), 31), 31), 31, this.showInactiveLayouts), 31, this.showInactiveLayoutsButton);
    }

    /**
     * Output lists the fields in constructor order. AppendUtils.appendAndClose appends
     * networkError followed by the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectLayoutLeaderboardScreenState(courseHeaderState=");
        sb.append(this.courseHeaderState);
        sb.append(", activeSmartLayoutRowStates=");
        sb.append(this.activeSmartLayoutRowStates);
        sb.append(", activeClassicLayoutRowStates=");
        sb.append(this.activeClassicLayoutRowStates);
        sb.append(", inactiveLayoutRowStates=");
        sb.append(this.inactiveLayoutRowStates);
        sb.append(", showInactiveLayouts=");
        sb.append(this.showInactiveLayouts).append(", showInactiveLayoutsButton=").append(this.showInactiveLayoutsButton).append(", networkError=");
        return AppendUtils.appendAndClose(sb, this.networkError, ")");
    }
}
