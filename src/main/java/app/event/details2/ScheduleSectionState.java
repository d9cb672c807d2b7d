/*
 * Immutable value pairing a list of day states with the index of the day that is expanded by
 * default. It is compared and hashed by both fields.
 */
package app.event.details2;

import java.util.ArrayList;

public final class ScheduleSectionState {

    /**
     * The index is not range-checked here. Any int, including a negative one or one past the end
     * of the list, is stored as given.
     */
    public final int defaultExpandedDayIndex;
    public final ArrayList dayStates;

    public ScheduleSectionState(int defaultExpandedDayIndex, ArrayList dayStates) {
        this.defaultExpandedDayIndex = defaultExpandedDayIndex;
        this.dayStates = dayStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScheduleSectionState) {
                ScheduleSectionState other = (ScheduleSectionState) obj;
                if (defaultExpandedDayIndex == other.defaultExpandedDayIndex && dayStates.equals(other.dayStates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the index plus the list hash. With index 2 and an empty list (hash
        // 1), the result is 63.
        int result = Integer.hashCode(defaultExpandedDayIndex) * 31;
        return dayStates.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EventDetailsScheduleSectionState(defaultExpandedDayIndex=" + defaultExpandedDayIndex + ", dayStates=" + dayStates + ")";
    }
}
